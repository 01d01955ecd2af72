// Stand-in for CameraX's OnImageSavedCallback, which no registry serves under this name: the members ScreenRunnable.kt calls.
package camerax;

public interface OnImageSavedCallback {
    void a(ImageCaptureError error);
}
