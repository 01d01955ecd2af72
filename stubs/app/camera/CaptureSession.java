// Stand-in for CameraX's CaptureSession (camera-camera2), which no registry serves under this name: the members DispatchTask calls.
package app.camera;

import java.util.List;

public class CaptureSession {
    public final ListenerRegistry listeners = new ListenerRegistry();

    public void submitRequests(List requests) {
    }
}
