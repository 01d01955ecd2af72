// Stand-in for androidx.core's BuildCompat.isAtLeastT (newer than core 1.5), which no registry serves under this name: the member ScreenRunnable.kt calls.
package corecompat;

import android.os.Build;

public final class BuildCompat {
    public static boolean p() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
