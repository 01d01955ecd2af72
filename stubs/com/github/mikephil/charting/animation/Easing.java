// Stand-in for MPAndroidChart's Easing, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class Easing {
    /** Eases in and out. */
    public static final TimeInterpolator EaseInOut = new AccelerateDecelerateInterpolator();
}
