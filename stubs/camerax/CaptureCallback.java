// Stand-in for a CameraX capture callback, which no registry serves under this name: the type ScreenRunnable.kt names.
package camerax;

public class CaptureCallback {
}
