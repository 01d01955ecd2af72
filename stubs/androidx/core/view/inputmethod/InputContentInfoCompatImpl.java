// Stand-in for androidx.core's InputContentInfoCompat implementation, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoCompatImpl {
    Object e();

    Uri f();

    void g();

    ClipDescription getDescription();

    Uri i();
}
