// Stand-in for CameraX's OnImageSavedCallback, which no registry serves under this name: the members ScreenRunnable.kt calls.
package r4;

public interface h_2 {
    void a(t.i_2 error);
}
