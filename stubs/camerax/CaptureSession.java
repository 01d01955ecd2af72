// Stand-in for CameraX camera2's CaptureSession, which no registry serves under this name: the members DispatchHolder uses.
package camerax;

public class CaptureSession {
    public final Object a = new Object();
    public Executor e;
    public int l;

    public void b() {
    }

    public static class Executor {
        public void G() {
        }
    }
}
