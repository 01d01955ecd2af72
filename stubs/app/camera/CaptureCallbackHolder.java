// Stand-in for CameraX's CaptureCallbackContainer (camera-camera2), which no registry serves under this name: the camera2 callback Camera2CaptureConfigurer wraps.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackHolder {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        this.captureCallback = captureCallback;
    }
}
