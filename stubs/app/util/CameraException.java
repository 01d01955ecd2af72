// Stand-in for CameraX's ImageCaptureException, which no registry serves under this name: the members DispatchTask calls.
package app.util;

import androidx.camera.core.ImageCaptureException;

public class CameraException extends ImageCaptureException {
    public CameraException(int error, String message, Throwable cause) {
        super(error, message, cause);
    }
}
