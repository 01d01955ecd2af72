// Stand-in for appcompat's AppCompatDelegate statics (1.6 locale sync), which no registry serves under this name: the members ScreenRunnable.kt calls.
package appcompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import corecompat.LocaleListCompat;

public class AppCompatDelegate {
    public static final ArrayList<WeakReference<AppCompatDelegate>> D = new ArrayList<>();
    public static LocaleListCompat u;
    public static boolean C;
}
