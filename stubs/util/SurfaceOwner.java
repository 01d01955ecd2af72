// Stand-in for CameraX's Preview.SurfaceProvider, which no registry serves under this name: the members DispatchTask calls.
package util;

public interface SurfaceOwner {
}
