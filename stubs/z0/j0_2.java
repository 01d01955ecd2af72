// Stand-in for androidx.core's ViewCompat.postOnAnimation, which no registry serves under this name: the members ToolbarWindowCallback calls.
package z0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class j0_2 {
    public static void m(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
