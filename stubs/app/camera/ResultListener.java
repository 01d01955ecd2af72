// Stand-in for CameraX's CaptureResultListener (camera-camera2), which no registry serves under this name: the members DispatchTask calls; the same listener as ResetCallback.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener extends ResetCallback {
    boolean handle(TotalCaptureResult result);
}
