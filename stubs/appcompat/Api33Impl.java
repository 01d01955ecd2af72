// Stand-in for appcompat's AppCompatDelegate Api33 helper, which no registry serves under this name: the members ScreenRunnable.kt calls.
package appcompat;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class Api33Impl {
    public static LocaleList a(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void b(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
