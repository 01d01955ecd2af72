// Stand-in for androidx.core's LocaleListPlatformWrapper, which no registry serves under this name: the members ScreenRunnable.kt calls.
package v0;

import android.os.LocaleList;

public final class i_2 {
    public final LocaleList a;

    public i_2(LocaleList locales) {
        this.a = locales;
    }
}
