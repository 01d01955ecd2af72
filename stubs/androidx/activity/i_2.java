// Stand-in for androidx.activity's fully-drawn reporter, which no registry serves under this name: the members ScreenRunnable.kt calls.
package androidx.activity;

public class i_2 {
    public static void a(i_2 reporter) {
    }
}
