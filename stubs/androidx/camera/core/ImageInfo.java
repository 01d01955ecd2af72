// Stand-in for CameraX's ImageInfo (camera-core), which no registry serves: the members the frame analyzers call.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    long getTimestamp();
}
