// Stand-in for CameraX's CameraInfoInternal, which no registry serves under this name: the members TaskCallback and CameraSelector call.
package camerabase;

public interface Camera {
    Integer getLensFacing();
}
