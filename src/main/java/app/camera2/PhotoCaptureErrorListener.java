package app.camera2;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import app.base.BaseToolActivity;

import java.io.File;

public final class PhotoCaptureErrorListener implements ImageCapture.OnImageSavedCallback {
    public final BaseToolActivity callback;
    public final int mode;
    public final File value;

    public PhotoCaptureErrorListener(File file, BaseToolActivity baseToolActivity, int mode) {
        this.mode = mode;
        this.value = file;
        this.callback = baseToolActivity;
    }

    /**
     * This only logs. Mode 1 uses the NewMtCameraMaginActivity tag, and every other mode uses the
     * CameraMagnifygActivity tag. The file and the activity are not touched here.
     */
    public void onError(ImageCaptureException cameraException) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                Log.e("CameraMagnifygActivity", "Photo capture failed: " + cameraException.getMessage(), cameraException);
                return;
            }
            Log.e("NewMtCameraMaginActivity", "Photo capture failed: " + cameraException.getMessage(), cameraException);
            return;
        }
        Log.e("CameraMagnifygActivity", "Photo capture failed: " + cameraException.getMessage(), cameraException);
    }

    /**
     * What follows a saved photo on each screen is app.base.DispatchTask case 14, which is not in
     * the build yet; until then a saved photo only stays in its file.
     */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
    }
}
