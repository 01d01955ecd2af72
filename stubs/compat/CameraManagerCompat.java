// Stand-in for camera-camera2's CameraManagerCompat, which no registry serves under this name: the members CameraRepository calls, on the platform's CameraManager.
package compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

public class CameraManagerCompat {
    public final CameraManager cameraManager;
    public final Handler handler;

    public CameraManagerCompat(CameraManager cameraManager, Handler handler) {
        this.cameraManager = cameraManager;
        this.handler = handler;
    }

    public static CameraManagerCompat from(Context context, Handler handler) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), handler);
    }

    public String[] getCameraIds() throws CameraCharsError {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CameraCharsError(e);
        }
    }

    public CameraCharsProvider getCharacteristics(String cameraId) throws CameraCharsError {
        try {
            return new CameraCharsProvider(cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | IllegalArgumentException e) {
            throw new CameraCharsError(e);
        }
    }
}
