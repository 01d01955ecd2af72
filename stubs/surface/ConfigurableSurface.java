// Stand-in for a CameraX surface configuration request, which no registry serves under this name: the members DispatchTask calls.
package surface;

public interface ConfigurableSurface {
}
