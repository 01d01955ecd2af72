// Stand-in for androidx.core's LocaleListCompat (newer than core 1.5), which no registry serves under this name: the members ScreenRunnable.kt calls.
package corecompat;

import android.os.LocaleList;

public final class LocaleListCompat {
    public static final LocaleListCompat b = new LocaleListCompat(new LocaleListPlatformWrapper(LocaleList.getEmptyLocaleList()));
    public final LocaleListPlatformWrapper a;

    public LocaleListCompat(LocaleListPlatformWrapper locales) {
        this.a = locales;
    }

    public boolean d() {
        return a.a.isEmpty();
    }
}
