// Stand-in for CameraX's Camera2CaptureCallbacks no-op session capture callback (camera-camera2), which no registry serves under this name: the fallback Camera2CaptureConfigurer adds.
package app.camera;

import android.hardware.camera2.CameraCaptureSession;

public class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback {
}
