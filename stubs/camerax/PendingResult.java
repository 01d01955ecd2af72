// Stand-in for a CameraX pending result, which no registry serves under this name: the type ScreenRunnable.kt names.
package camerax;

public class PendingResult {
}
