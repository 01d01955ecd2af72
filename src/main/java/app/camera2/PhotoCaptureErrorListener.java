package app.camera2;

import android.util.Log;

import app.base.BaseToolActivity;
import app.util.CameraException;
import app.util.ResultHolder;

import java.io.File;

public final class PhotoCaptureErrorListener implements ResultHolder {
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
    public void onError(CameraException cameraException) {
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
}
