// Stand-in for androidx.core's LocaleListCompat (newer than core 1.5), which no registry serves under this name: the members ScreenRunnable.kt calls.
package v0;

import android.os.LocaleList;

public final class g_2 {
    public static final g_2 b = new g_2(new i_2(LocaleList.getEmptyLocaleList()));
    public final i_2 a;

    public g_2(i_2 locales) {
        this.a = locales;
    }

    public boolean d() {
        return a.a.isEmpty();
    }
}
