// Stand-in for camera-camera2's CameraAccessExceptionCompat, which no registry serves under this name: what CameraManagerCompat throws for CameraRepository.
package compat;

public class CameraCharsError extends Exception {
    public CameraCharsError(Throwable cause) {
        super(cause);
    }
}
