// Stand-in for MPAndroidChart's ChartAnimator, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    /** Redraws the chart at each animation step. */
    public final ValueAnimator.AnimatorUpdateListener listener;
    /** The share of the points drawn, from left to right. */
    public float phaseX = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void setPhaseX(float phase) {
        // MPAndroidChart clamps the phase to the range 0 to 1; this stores any value.
        phaseX = phase;
    }
}
