// Stand-in for a CameraX internal runnable target, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class RunnableTarget {
    public void a() {
    }
}
