// Stand-in for androidx.core's OnApplyWindowInsetsListener, which no registry serves under this name: the members callback.MultiRoleHolder implements.
package z0;

import android.view.View;

public interface y_2 {
    w1_2 q(View view, w1_2 insets);
}
