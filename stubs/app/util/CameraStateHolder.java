// Stand-in for CameraX's ImageCapture defaults, which no registry serves under this name: the members DispatchTask calls.
package app.util;

public class CameraStateHolder {
}
