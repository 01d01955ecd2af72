// Stand-in for CameraX's CameraStateRegistry, which no registry serves under this name: the lock CameraRepository shares among its cameras, with the number of cameras that may be open at once.
package sync;

public class ResourceLock {
    /**
     * Only the limit; CameraX also counts open cameras.
     */
    public final int maxOpenCameras;

    public ResourceLock(int maxOpenCameras) {
        this.maxOpenCameras = maxOpenCameras;
    }
}
