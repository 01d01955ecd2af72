/*
 * Adapts camera device state events in two modes chosen by the constructor. Built from a registry
 * (kind 0), it posts a runnable onto the registry's executor for disconnect and error, ignores
 * open, and defers close to the base class. Built from a list (kind 1), it fans every event out,
 * in list order, to its own copy of the callbacks.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CameraStateDispatcher extends CameraDevice.StateCallback {
    /**
     * Equals the kind set by the registry constructor.
     */
    public static final int MODE_SINGLE = 0;
    public final int kind;
    /**
     * Holds either the registry (kind 0) or the copied callback list (kind 1); each method casts
     * it according to kind.
     */
    public final Object callbacks;

    @Override
    public void onClosed(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 1:
                for (CameraDevice.StateCallback onClosed : (List<CameraDevice.StateCallback>) callbacks) {
                    onClosed.onClosed(cameraDevice);
                }
                return;
            default:
                super.onClosed(cameraDevice);
                return;
        }
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                ((CameraRegistry) callbacks).executor.execute(new androidx.activity.ScreenRunnable(this, 6));
                return;
            default:
                for (CameraDevice.StateCallback onDisconnected : (List<CameraDevice.StateCallback>) callbacks) {
                    onDisconnected.onDisconnected(cameraDevice);
                }
                return;
        }
    }

    @Override
    public void onError(CameraDevice cameraDevice, int error) {
        switch (this.kind) {
            case 0:
                ((CameraRegistry) callbacks).executor.execute(new androidx.activity.ScreenRunnable(this, 6));
                return;
            default:
                for (CameraDevice.StateCallback onError : (List<CameraDevice.StateCallback>) callbacks) {
                    onError.onError(cameraDevice, error);
                }
                return;
        }
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        switch (this.kind) {
            case 0:
                return;
            default:
                for (CameraDevice.StateCallback onOpened : (List<CameraDevice.StateCallback>) callbacks) {
                    onOpened.onOpened(cameraDevice);
                }
                return;
        }
    }

    public CameraStateDispatcher(CameraRegistry cameraRegistry) {
        this.kind = 0;
        this.callbacks = cameraRegistry;
    }

    /**
     * The copy is taken once, so callbacks added to the given list afterwards are not notified.
     */
    public CameraStateDispatcher(List list) {
        this.kind = 1;
        this.callbacks = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            // ForwardingStateCallback instances are dropped, so for a list of [A, forwarder, B]
            // only A and B receive events.
            if (!(stateCallback instanceof ForwardingStateCallback)) {
                ((List) this.callbacks).add(stateCallback);
            }
        }
    }
}
