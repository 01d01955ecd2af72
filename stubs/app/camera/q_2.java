// Stand-in for a CameraX camera2 state owner, which no registry serves under this name: the members ScreenRunnable.kt calls.
package app.camera;

public class q_2 {
    public State c;

    public static class State {
        public int A;

        public void l() {
        }
    }
}
