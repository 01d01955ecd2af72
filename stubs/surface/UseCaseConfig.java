// Stand-in for CameraX's UseCaseConfig, which no registry serves under this name: the members DispatchTask calls.
package surface;

public class UseCaseConfig {
}
