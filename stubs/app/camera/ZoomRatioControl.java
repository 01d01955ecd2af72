// Stand-in for CameraX's AndroidRZoomImpl (camera-camera2), which no registry serves under this name: the zoom-ratio control ZoomController picks on API 30 and up, with the CONTROL_ZOOM_RATIO request and result fields.
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.frame.ImageFrame;
import app.request.RequestBuilder;
import compat.CameraCharsProvider;

public class ZoomRatioControl implements ZoomControl {
    public final CameraCharsProvider characteristics;
    public final Range<Float> zoomRatioRange;
    public float currentZoomRatio = 1.0f;
    /** The ratio a pending completer waits for in a capture result. */
    public Float pendingZoomRatio;
    public ImageFrame pendingCompleter;

    public ZoomRatioControl(CameraCharsProvider characteristics) {
        this.characteristics = characteristics;
        this.zoomRatioRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public Rect getCropRegion() {
        return characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
    }

    @Override
    public float getMinZoom() {
        return zoomRatioRange.getLower();
    }

    @Override
    public float getMaxZoom() {
        return zoomRatioRange.getUpper();
    }

    @Override
    public void setSessionConfig(RequestBuilder sessionConfig) {
        sessionConfig.set(CaptureRequest.CONTROL_ZOOM_RATIO, currentZoomRatio);
    }

    @Override
    public void setZoomRatio(float ratio, ImageFrame callback) {
        currentZoomRatio = ratio;
        if (pendingCompleter != null) {
            pendingCompleter.fail(new IllegalStateException("There is a new zoomRatio being set"));
        }
        pendingZoomRatio = ratio;
        pendingCompleter = callback;
    }

    @Override
    public void reset() {
        currentZoomRatio = 1.0f;
        if (pendingCompleter != null) {
            pendingCompleter.fail(new IllegalStateException("Camera is not active."));
            pendingCompleter = null;
        }
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        Float zoomRatio = result.getRequest() == null ? null : result.getRequest().get(CaptureRequest.CONTROL_ZOOM_RATIO);
        if (pendingCompleter != null && zoomRatio != null && zoomRatio.equals(pendingZoomRatio)) {
            pendingCompleter.complete(null);
            pendingCompleter = null;
        }
    }
}
