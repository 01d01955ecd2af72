// Stand-in for MPAndroidChart's Utils, which no registry serves under this name: the members BillFragment calls.
package j6;

import android.content.res.Resources;

public final class g_2 {
    /** dp in pixels of this screen. */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
