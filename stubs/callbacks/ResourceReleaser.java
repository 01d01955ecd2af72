// Stand-in for CameraX's metering session surface releaser, which no registry serves under this name: the constructor TaggedHandler calls; it releases the surface and its texture once the surface has terminated.
package callbacks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import futures.ResultHandler;

public final class ResourceReleaser implements ResultHandler {
    public final Object owner;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;
    public final int kind;

    public ResourceReleaser(Object owner, Surface surface, SurfaceTexture surfaceTexture, int kind) {
        this.owner = owner;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        surface.release();
        surfaceTexture.release();
    }

    @Override
    public void onFailure(Throwable e) {
        throw new IllegalStateException("A surface's termination does not fail", e);
    }
}
