// Stand-in for a CameraX pending-result holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.util;

public class m0 {
    public k1_2 D;

    public void f(k1_2 pending) {
    }
}
