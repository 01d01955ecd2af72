// Stand-in for CameraX's Camera2CameraImpl (camera-camera2), which no registry serves under this name: the members DispatchTask, ReleaseCompleter, TaskCallback and CameraRepository call.
package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import futures.ImageFrame;
import futures.ListenableFutureHandle;
import compat.CameraManagerCompat;
import observable.StateObservable;
import sync.ResourceLock;

public class CameraImpl implements camerabase.SurfaceGroupMember {
    public final Executor executor;
    public final AtomicLong releaseCounter = new AtomicLong();
    public ImageFrame releaseCompleter;
    public ListenableFutureHandle releaseFuture;
    public int state;
    public Object pendingSurface;
    public final Closer closer = new Closer();
    public final StateObservable stateObservable = new StateObservable();
    public final CameraInfoImpl cameraInfo;

    /**
     * Only cameraInfo and executor are kept, while CameraX uses the manager, id, lock and handler
     * to open the device.
     */
    public CameraImpl(CameraManagerCompat manager, String cameraId, CameraInfoImpl cameraInfo, ResourceLock lock, Executor executor, Handler schedulerHandler) {
        this.cameraInfo = cameraInfo;
        this.executor = executor;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isClosing() {
        return state == 7;
    }

    public void finishClose() {
    }

    /**
     * This does nothing here, while CameraX closes the device.
     */
    public void closeCamera(boolean abort) {
    }

    public void fail(String message, Throwable cause) {
    }

    public static class Closer {
        public boolean cancel() {
            return true;
        }
    }
}
