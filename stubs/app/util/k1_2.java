// Stand-in for a CameraX pending result, which no registry serves under this name: the type ScreenRunnable.kt names.
package app.util;

public class k1_2 {
}
