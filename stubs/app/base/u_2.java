// Stand-in for appcompat's AppCompatDelegate statics (1.6 locale sync), which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.base;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class u_2 {
    public static final ArrayList<WeakReference<u_2>> D = new ArrayList<>();
    public static v0.g_2 u;
    public static boolean C;
}
