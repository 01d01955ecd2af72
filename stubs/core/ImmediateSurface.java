// Stand-in for CameraX's ImmediateSurface, which no registry serves under this name: the constructor TaggedHandler calls.
package core;

import android.view.Surface;

import impl.DeferredSurface;

public class ImmediateSurface extends DeferredSurface {
    public final Surface surface;

    public ImmediateSurface(Surface surface) {
        this.surface = surface;
    }
}
