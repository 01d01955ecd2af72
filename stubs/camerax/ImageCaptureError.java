// Stand-in for CameraX's ImageCaptureException, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public class ImageCaptureError extends Exception {
    public final int a;

    public ImageCaptureError(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.a = imageCaptureError;
    }
}
