// Stand-in for CameraX's ImageCapture config, which no registry serves under this name: the members DispatchTask calls.
package surface;

public class SurfaceSettings {
}
