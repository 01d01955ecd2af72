// Stand-in for androidx.core's InputContentInfoCompat implementation, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package c1;

import android.content.ClipDescription;
import android.net.Uri;

public interface b_2 {
    Object e();

    Uri f();

    void g();

    ClipDescription getDescription();

    Uri i();
}
