// Stand-in for androidx.core's ViewCompat statics, which no registry serves under this name: the members ToolbarWindowCallback reads and app/base/PopupShowTask calls.
package z0;

import android.view.View;

import java.util.WeakHashMap;

public final class a1_2 {
    public static final WeakHashMap a = new WeakHashMap();

    /** The view's animator, one kept per view. */
    public static j1_2 b(View view) {
        j1_2 animator = (j1_2) a.get(view);
        if (animator == null) {
            animator = new j1_2(view);
            a.put(view, animator);
        }
        return animator;
    }
}
