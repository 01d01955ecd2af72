// Stand-in for material's SnackbarManager timeout callback, which no registry serves under this name: the main-looper callback RequestHelper's kind 9 builds; it handles no message of its own.
package app.handler;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Always false, while material's callback handles its timeout message and returns true.
        return false;
    }
}
