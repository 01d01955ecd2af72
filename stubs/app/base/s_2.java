// Stand-in for appcompat's AppCompatDelegate Api24 helper, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.base;

import android.os.LocaleList;

public final class s_2 {
    public static LocaleList a(String languageTags) {
        return LocaleList.forLanguageTags(languageTags);
    }
}
