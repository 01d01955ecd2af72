// Stand-in for a CameraX camera2 state owner, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class Camera2StateOwner {
    public State c;

    public static class State {
        public int A;

        public void l() {
        }
    }
}
