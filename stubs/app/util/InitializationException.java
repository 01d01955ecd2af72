// Stand-in for CameraX's InitializationException, which no registry serves under this name: what CameraRepository throws when it cannot list the cameras.
package app.util;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
