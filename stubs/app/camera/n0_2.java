// Stand-in for a CameraX pending-value holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.camera;

public class n0_2 {
    public void b() {
    }
}
