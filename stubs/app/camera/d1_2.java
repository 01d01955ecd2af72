// Stand-in for a CameraX state callback, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.camera;

public class d1_2 {
    public void e(d1_2 callback) {
    }
}
