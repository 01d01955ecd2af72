// Stand-in for a CameraX pending-value holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class PendingValue {
    public void b() {
    }
}
