// Stand-in for CameraX's CaptureSession (camera-camera2), which no registry serves under this name: the members DispatchTask and TorchController call.
package app.camera;

import java.util.List;

public class CaptureSession {
    public final ListenerRegistry listeners = new ListenerRegistry();
    public final ResultFilterHub captureState = new ResultFilterHub();

    public void submitRequests(List requests) {
    }
}
