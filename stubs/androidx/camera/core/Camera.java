// Stand-in for CameraX's Camera (camera-core), which no registry serves: the members the camera binders call.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
