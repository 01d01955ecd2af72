/*
 * Sets up torch tracking for a capture session: it reads whether the camera reports a flash,
 * starts the torch state at 0, and registers a kind-0 result listener in the session's listener
 * set.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import androidx.lifecycle.MutableLiveData;

import java.util.Set;
import java.util.concurrent.Executor;

import compat.CharacteristicsCompat;

public final class TorchController {
    public final CaptureSession target;
    public final MutableLiveData torchState;
    public boolean enabled;

    public TorchController(CaptureSession captureSession, CharacteristicsCompat cameraCharsProvider, Executor executor) {
        CaptureResultListener captureResultListener = new CaptureResultListener(this, 0);
        this.target = captureSession;
        Boolean flashAvailable = (Boolean) cameraCharsProvider.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable != null) {
            boolean hasFlash = flashAvailable.booleanValue();
        }
        // Registration follows as the last step, after every final field has been assigned.
        this.torchState = new MutableLiveData(Integer.valueOf(0));
        ((Set) captureSession.captureState.listeners).add(captureResultListener);
    }
}
