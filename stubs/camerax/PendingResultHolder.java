// Stand-in for a CameraX pending-result holder, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class PendingResultHolder {
    public PendingResult D;

    public void f(PendingResult pending) {
    }
}
