// Stand-in for appcompat's AppCompatDelegateImpl, which no registry serves under this name: the members ScreenRunnable.kt and app/base/PopupShowTask use.
package appcompat;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import corecompat.ViewPropertyAnimatorCompat;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public Context H;
    /** Whether a panel menu invalidation is posted. */
    public boolean C0;
    /** The features whose panel menus wait to be invalidated, one bit each. */
    public int D0;
    /** The action mode view and its popup. */
    public View T;
    public PopupWindow U;
    /** The action mode view's running fade. */
    public ViewPropertyAnimatorCompat W;

    /** Invalidates the feature's panel menu; this stand-in holds no panel menus, so none is rebuilt. */
    public void x(int featureId) {
    }

    /** Ends the action mode view's running fade. */
    public void z() {
        if (W != null) {
            W.b();
        }
    }

    /** Whether the action mode view is laid out, so that it can fade in. */
    public boolean N() {
        // Appcompat instead checks that the installed sub-decor is laid out, not the action mode
        // view.
        return T != null && T.isLaidOut();
    }
}
