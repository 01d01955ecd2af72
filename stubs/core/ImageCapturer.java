// Stand-in for CameraX's ImageCapture.getError, which no registry serves under this name: the member TaggedHandler calls.
package core;

import androidx.camera.core.ImageCaptureException;

public final class ImageCapturer {
    /** The capture error an exception carries, else 0, an unknown error. */
    public static int errorCodeOf(Throwable error) {
        // Unlike CameraX, a CameraClosedException gives 0 here, not ERROR_CAMERA_CLOSED.
        return error instanceof ImageCaptureException ? ((ImageCaptureException) error).getImageCaptureError() : 0;
    }
}
