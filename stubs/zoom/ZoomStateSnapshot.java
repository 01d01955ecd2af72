// Stand-in for CameraX's ImmutableZoomState, which no registry serves under this name: the copy of the zoom state ZoomController posts.
package zoom;

import app.util.ZoomState;

public class ZoomStateSnapshot implements ZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;

    public ZoomStateSnapshot(float zoomRatio, float maxZoomRatio, float minZoomRatio) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public static ZoomStateSnapshot of(ZoomState state) {
        return new ZoomStateSnapshot(state.getZoomRatio(), state.getMaxZoomRatio(), state.getMinZoomRatio());
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }
}
