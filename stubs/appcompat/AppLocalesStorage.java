// Stand-in for appcompat's stored app-locales reader, which no registry serves under this name: the members ScreenRunnable.kt calls.
package appcompat;

import android.content.Context;

public final class AppLocalesStorage {
    public static String s(Context context) {
        return "";
    }
}
