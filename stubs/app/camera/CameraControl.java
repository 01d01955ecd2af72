// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2), which no registry serves under this name: the members TaskCallback and ZoomController call.
package app.camera;

import java.util.Set;
import java.util.concurrent.Executor;

public class CameraControl {
    public Executor executor;
    public final ResultFilterHub sessionCallback = new ResultFilterHub();

    public void addCaptureResultListener(ResetCallback listener) {
        ((Set) sessionCallback.listeners).add(listener);
    }
}
