// Stand-in for androidx.core's BuildCompat.isAtLeastT (newer than core 1.5), which no registry serves under this name: the member ScreenRunnable.kt calls.
package w;

import android.os.Build;

public final class h_2 {
    public static boolean p() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
