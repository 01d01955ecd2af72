// Stand-in for CameraX's Logger, which no registry serves under this name: the members TaskCallback calls, with the camera CameraRepository can skip.
package log;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

import compat.CameraCharsError;
import compat.CameraManagerCompat;

public final class Logger2 {
    public static void debug(String tag, String message, Throwable cause) {
        // Always passes to Log.d, without the CameraX Logger's minimum-log-level check or its tag
        // truncation.
        Log.d(tag, message, cause);
    }

    /**
     * Cameras "0" and "1" are usually the back and the front one: when the usual camera of the
     * asked lens facing faces that way, the other of the two need not be opened to find it.
     */
    public static String resolveCameraId(CameraManagerCompat manager, Integer lensFacing) throws CameraCharsError {
        List<String> ids = Arrays.asList(manager.getCameraIds());
        if (lensFacing == null || !ids.contains("0") || !ids.contains("1")) {
            return null;
        }
        String usual = lensFacing == CameraCharacteristics.LENS_FACING_BACK ? "0" : "1";
        boolean facesThatWay = lensFacing.equals(manager.getCharacteristics(usual).get(CameraCharacteristics.LENS_FACING));
        return facesThatWay ? (usual.equals("0") ? "1" : "0") : null;
    }
}
