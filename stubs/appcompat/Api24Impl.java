// Stand-in for appcompat's AppCompatDelegate Api24 helper, which no registry serves under this name: the members ScreenRunnable.kt calls.
package appcompat;

import android.os.LocaleList;

public final class Api24Impl {
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
