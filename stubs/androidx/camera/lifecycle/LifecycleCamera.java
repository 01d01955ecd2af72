// Stand-in for CameraX's LifecycleCamera (camera-lifecycle), which no registry serves: the camera a bind gives; its controls accept every call and focus always succeeds.
package androidx.camera.lifecycle;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

final class LifecycleCamera implements Camera {
    private final CameraControl cameraControl = new CameraControl() {
        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(FocusMeteringResult.create(true));
        }
    };

    private final CameraInfo cameraInfo = new CameraInfo() {
    };

    @Override
    public CameraControl getCameraControl() {
        return cameraControl;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }
}
