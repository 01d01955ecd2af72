// Stand-in for CameraX's CameraUnavailableException, which no registry serves under this name: what CameraRepository throws when a camera cannot be read.
package app.util;

public class CameraAccessError extends Exception {
    public CameraAccessError(Throwable cause) {
        super(cause);
    }
}
