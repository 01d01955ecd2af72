// Stand-in for MPAndroidChart's Utils, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /** dp in pixels of this screen. */
    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init, unlike MPAndroidChart, which returns dp unchanged until init has
        // run.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
