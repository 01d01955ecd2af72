// Stand-in for androidx.core's ViewCompat.postOnAnimation and getFitsSystemWindows, which no registry serves under this name: the members ToolbarWindowCallback and callback.MultiRoleHolder call.
package z0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class j0_2 {
    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
