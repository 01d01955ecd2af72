// Stand-in for CameraX's CameraInfo (camera-core), which no registry serves: the type the camera binders read.
package androidx.camera.core;

public interface CameraInfo {
}
