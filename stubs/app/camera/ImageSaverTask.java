// Stand-in for CameraX's ZoomStateImpl (camera-camera2), which no registry serves under this name: the zoom state ZoomController keeps.
package app.camera;

import app.util.ZoomState;

public class ImageSaverTask implements ZoomState {
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public float zoomRatio;

    public ImageSaverTask(float maxZoomRatio, float minZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        if (zoomRatio > maxZoomRatio || zoomRatio < minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not within valid range [" + minZoomRatio + " , " + maxZoomRatio + "]");
        }
        this.zoomRatio = zoomRatio;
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
