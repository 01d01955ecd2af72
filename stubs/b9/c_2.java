// Stand-in for appcompat's stored app-locales reader, which no registry serves under this name: the members ScreenRunnable.kt calls.
package b9;

import android.content.Context;

public final class c_2 {
    public static String s(Context context) {
        return "";
    }
}
