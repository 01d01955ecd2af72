/*
 * animate starts a delayed transition on the layout's parent before it changes the gravity. The
 * order matters: setting the gravity first would jump without animating.
 */
package app.transition;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.transition.TransitionManager;

/**
 * Moves a layout's children to a new gravity, animating the move.
 */
public final class ViewAnimator {

    private ViewAnimator() {
    }

    public static void animate(LinearLayout layout, GravityOption option) {
        TransitionManager.beginDelayedTransition((ViewGroup) layout.getParent());
        layout.setGravity(option.gravity);
    }
}
