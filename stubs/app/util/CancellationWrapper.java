// Stand-in for CameraX's SurfaceRequest.RequestCancelledException, which no registry serves under this name: the failure RequestHelper gives a cancelled surface request.
package app.util;

public class CancellationWrapper extends RuntimeException {
    public CancellationWrapper(String message, Throwable cause) {
        super(message, cause);
    }
}
