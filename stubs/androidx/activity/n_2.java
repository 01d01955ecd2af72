// Stand-in for an androidx.activity internal runnable target, which no registry serves under this name: the members ScreenRunnable.kt calls.
package androidx.activity;

public class n_2 {
    public void b() {
    }
}
