package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.TotalCaptureResult;

import app.frame.ImageFrame;
import app.request.RequestBuilder;

/**
 * Zoom backend chosen by ZoomController. It handles the zoom fields of capture requests and
 * results.
 */
public interface ZoomControl {

    /**
     * Returns the crop region.
     */
    Rect getCropRegion();

    /**
     * @return the minimum zoom ratio.
     */
    float getMinZoom();

    /**
     * @return the maximum zoom ratio.
     */
    float getMaxZoom();

    /**
     * Sets the session config.
     */
    void setSessionConfig(RequestBuilder sessionConfig);

    /**
     * Sets the zoom ratio.
     *
     * @param ratio    The zoom ratio value. One should call {@link #getMaxZoom()} and
     *                 {@link #getMinZoom()} to check the available range.
     * @param callback The completer notified of the outcome.
     */
    void setZoomRatio(float ratio, ImageFrame callback);

    /**
     * Resets the zoom control related variables and values
     */
    void reset();

    /**
     * Update the capture call result to the zoom control.
     */
    void onCaptureResult(TotalCaptureResult result);
}
