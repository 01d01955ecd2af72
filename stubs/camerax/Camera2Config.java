// Stand-in for a CameraX camera2 config, which no registry serves under this name: the type DispatchHolder names.
package camerax;

public class Camera2Config {
}
