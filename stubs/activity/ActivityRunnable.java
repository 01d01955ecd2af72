// Stand-in for an androidx.activity internal runnable target, which no registry serves under this name: the members ScreenRunnable.kt calls.
package activity;

public class ActivityRunnable {
    public void b() {
    }
}
