// Stand-in for MPAndroidChart's ColorTemplate, which no registry serves under this name: the members BillFragment calls.
package j6;

import android.graphics.Color;

public final class a_2 {
    /** The holo blue. */
    public static int a() {
        return Color.rgb(51, 181, 229);
    }
}
