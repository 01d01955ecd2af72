// Stand-in for MPAndroidChart's ColorTemplate, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    /** The holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
