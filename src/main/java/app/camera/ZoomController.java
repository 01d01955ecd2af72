/*
 * Sets up zoom for one camera. It picks a zoom implementation, starts the zoom state at ratio 1.0
 * within that implementation's range, publishes snapshots through LiveData and registers a capture
 * result listener with the camera control.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;

import java.util.concurrent.Executor;

import androidx.lifecycle.MutableLiveData;
import app.core.RequestHelper;
import app.util.ZoomState;
import compat.CameraCharsProvider;
import zoom.ZoomStateSnapshot;

public final class ZoomController {


    public final CameraControl cameraControl;
    public final Executor executor;
    public boolean resetPending;
    public ResetCallback resetCallback;

    /**
     * The device zoom control that handles the operator on the zoom related fields of
     * CaptureRequest and CaptureResult.
     */
    public final ZoomControl zoomImpl;

    /**
     * The internal zoom state.
     */
    public final ImageSaverTask zoomState;

    /**
     * LiveData holding snapshots of the zoom state.
     */
    public final MutableLiveData zoomStateLiveData;


    public ZoomController(CameraControl cameraControl, CameraCharsProvider manager,
                          Executor executor) {
        this.resetPending = false;
        this.resetCallback = new CaptureResultListener(this, 1);
        this.cameraControl = cameraControl;
        this.executor = executor;
        // The ratio-based implementation needs Android R or later and a reported
        // CONTROL_ZOOM_RATIO_RANGE; otherwise the request-based helper is used.
        boolean isAndroidRZoomImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && manager.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
        this.zoomImpl = isAndroidRZoomImpl
                ? new ZoomRatioControl(manager)
                : new RequestHelper(manager);
        this.zoomState = new ImageSaverTask(zoomImpl.getMaxZoom(), zoomImpl.getMinZoom());
        this.zoomState.setZoomRatio(1.0F);
        this.zoomStateLiveData = new MutableLiveData(ZoomStateSnapshot.of(zoomState));
        // Registration comes last, so the implementation, the state and the LiveData already exist
        // when the listener is added.
        this.cameraControl.addCaptureResultListener(this.resetCallback);
    }


    public final void postZoomState(final ZoomState zoomState) {
        // setValue is allowed only on the main thread and updates at once; other threads use
        // postValue, which hands the value to the main thread and keeps only the latest if several
        // arrive before it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomStateLiveData.setValue(zoomState);
        } else {
            zoomStateLiveData.postValue(zoomState);
        }
    }


}
