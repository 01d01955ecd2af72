// Stand-in for CameraX's ImageCaptureException, which no registry serves under this name: the members ScreenRunnable.kt calls.
package t;

public class i_2 extends Exception {
    public final int a;

    public i_2(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.a = imageCaptureError;
    }
}
