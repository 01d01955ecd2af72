// Stand-in for CameraX's ZoomState (camera-core), which no registry serves under this name: the state ZoomController posts.
package app.util;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();
}
