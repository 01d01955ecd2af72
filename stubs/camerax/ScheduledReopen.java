// Stand-in for CameraX camera2's scheduled camera reopen, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class ScheduledReopen {
    public boolean h;
    public Callback u;

    public static class Callback {
        public Camera e;
    }

    public static class Camera {
        public int A;

        public void l() {
        }
    }
}
