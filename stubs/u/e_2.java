// Stand-in for a CameraX internal runnable target, which no registry serves under this name: the members ScreenRunnable.kt calls.
package u;

public class e_2 {
    public void a() {
    }
}
