// Stand-in for androidx.activity's fully-drawn reporter, which no registry serves under this name: the members ScreenRunnable.kt calls.
package activity;

public class FullyDrawnReporter {
    public static void a(FullyDrawnReporter reporter) {
    }
}
