// Stand-in for a CameraX internal runnable target, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.camera;

public class g1_2 {
    public static void o(g1_2 target) {
    }
}
