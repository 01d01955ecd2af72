// Stand-in for androidx.core's ViewCompat statics, which no registry serves under this name: the members ToolbarWindowCallback reads and app/base/PopupShowTask calls.
package corecompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAnimators {
    public static final WeakHashMap a = new WeakHashMap();

    /** The view's animator, one kept per view. */
    public static ViewPropertyAnimatorCompat b(View view) {
        ViewPropertyAnimatorCompat animator = (ViewPropertyAnimatorCompat) a.get(view);
        if (animator == null) {
            animator = new ViewPropertyAnimatorCompat(view);
            a.put(view, animator);
        }
        return animator;
    }
}
