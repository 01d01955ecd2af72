// Stand-in for CameraX's CaptureResultListener (camera-camera2), which no registry serves under this name: the members DispatchTask calls.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
    boolean handle(TotalCaptureResult result);
}
