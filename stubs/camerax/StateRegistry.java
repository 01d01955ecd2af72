// Stand-in for a CameraX camera2 state registry, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class StateRegistry {
    public Object b;
}
