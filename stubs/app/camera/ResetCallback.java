// Stand-in for CameraX's Camera2CameraControlImpl.CaptureResultListener under ZoomController's name, which no registry serves: the type ResultListener extends.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

public interface ResetCallback {
    boolean handle(TotalCaptureResult result);
}
