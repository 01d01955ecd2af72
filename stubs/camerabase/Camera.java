// Stand-in for CameraX's CameraInfoInternal, which no registry serves under this name: the members TaskCallback calls.
package camerabase;

public interface Camera {
}
