// Stand-in for CameraX's ImageCapture.ImageCaptureRequest, which no registry serves under this name: the members TaggedHandler calls; it keeps the captured image or the error for its taker.
package core;

import androidx.camera.core.ImageCaptureException;

public class CaptureRequest {
    public ImageFrame image;
    public ImageCaptureException error;

    public void dispatchImage(ImageFrame image) {
        this.image = image;
    }

    public void notifyError(int imageCaptureError, String message, Throwable cause) {
        error = new ImageCaptureException(imageCaptureError, message, cause);
    }
}
