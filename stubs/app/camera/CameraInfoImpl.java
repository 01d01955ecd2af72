// Stand-in for CameraX's Camera2CameraInfoImpl (camera-camera2), which no registry serves under this name: the members TaskCallback calls.
package app.camera;

import java.util.List;

public class CameraInfoImpl implements camerabase.Camera {
    public final Object lock = new Object();
    public CameraControl cameraControl;
    public List pendingCallbacks;

    public Integer getLensFacing() {
        return 1;
    }
}
