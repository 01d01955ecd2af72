// Stand-in for a CameraX camera2 marker interface, which no registry serves under this name: the type DispatchHolder implements.
package camerax;

public interface Camera2Marker {
}
