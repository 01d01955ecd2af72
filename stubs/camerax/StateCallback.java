// Stand-in for a CameraX state callback, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class StateCallback {
    public void e(StateCallback callback) {
    }
}
