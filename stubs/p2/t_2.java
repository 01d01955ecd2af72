// Stand-in for MPAndroidChart's Easing, which no registry serves under this name: the members BillFragment calls.
package p2;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class t_2 {
    /** Eases in and out. */
    public static final TimeInterpolator j = new AccelerateDecelerateInterpolator();
}
