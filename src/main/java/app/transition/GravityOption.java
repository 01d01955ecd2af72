/*
 * Immutable holder of a single gravity value, which ViewAnimator.animate applies to a
 * LinearLayout.
 */
package app.transition;

/**
 * Where ViewAnimator moves a layout's children to: a Gravity value such as START or END.
 */
public final class GravityOption {
    public final int gravity;

    public GravityOption(int gravity) {
        this.gravity = gravity;
    }
}
