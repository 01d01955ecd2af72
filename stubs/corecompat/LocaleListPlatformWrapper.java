// Stand-in for androidx.core's LocaleListPlatformWrapper, which no registry serves under this name: the members ScreenRunnable.kt calls.
package corecompat;

import android.os.LocaleList;

public final class LocaleListPlatformWrapper {
    public final LocaleList a;

    public LocaleListPlatformWrapper(LocaleList locales) {
        this.a = locales;
    }
}
