// Stand-in for CameraX's ImageAnalysis config, which no registry serves under this name: the members DispatchTask calls.
package surface;

public class SessionSettings {
}
