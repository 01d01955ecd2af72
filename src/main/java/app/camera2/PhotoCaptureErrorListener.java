/*
 * Receives the outcome of an ImageCapture.takePicture call for the file it was built with. On
 * failure it only logs: mode 1 uses the NewMtCameraMaginActivity tag and every other mode uses
 * CameraMagnifygActivity. On success it wraps itself in an ImageSaverTask, builds a DispatchTask
 * around that task and calls run on it straight away.
 */
package app.camera2;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import app.base.BaseToolActivity;
import app.base.DispatchTask;
import util.ImageSaverTask;
import util.ResultHolder;

import java.io.File;

public final class PhotoCaptureErrorListener implements ResultHolder {
    public final BaseToolActivity activity;
    public final int mode;
    /**
     * The output file given to takePicture; it stays on this holder, which is handed to
     * ImageSaverTask once the save succeeds.
     */
    public final File file;

    public PhotoCaptureErrorListener(File file, BaseToolActivity activity, int mode) {
        this.mode = mode;
        this.file = file;
        this.activity = activity;
    }

    public void onError(ImageCaptureException cameraException) {
        // Modes 0 and 1 and every other mode only pick a log tag; the failure is never shown to
        // the user.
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
     * What follows a saved photo on each screen is app.base.DispatchTask case 14.
     */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        // The listener passes itself, so the saving task can reach the same activity, mode and
        // file that were used for the capture.
        new DispatchTask(new ImageSaverTask(this), null, 14).run();
    }
}
