// Stand-in for MPAndroidChart's ChartAnimator, which no registry serves under this name: the members BillFragment calls.
package z5;

import android.animation.ValueAnimator;

public class a_2 {
    /** Redraws the chart at each animation step. */
    public final ValueAnimator.AnimatorUpdateListener a;
    /** The share of the points drawn, from left to right. */
    public float phaseX = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener listener) {
        a = listener;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }
}
