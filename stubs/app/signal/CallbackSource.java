// Stand-in for androidx.core's CancellationSignal.OnCancelListener under RequestHelper's name: the served interface.
package app.signal;

import androidx.core.os.CancellationSignal;

public interface CallbackSource extends CancellationSignal.OnCancelListener {
}
