// Stand-in for CameraX's Camera2CameraImpl (camera-camera2), which no registry serves under this name: the members DispatchTask, ReleaseCompleter and TaskCallback calls.
package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import futures.ImageFrame;
import futures.ListenableFutureHandle;
import observable.StateObservable;

public class CameraImpl implements camerabase.SurfaceGroupMember {
    public final Executor executor = Runnable::run;
    public final AtomicLong releaseCounter = new AtomicLong();
    public ImageFrame releaseCompleter;
    public ListenableFutureHandle releaseFuture;
    public int state;
    public Object pendingSurface;
    public final Closer closer = new Closer();
    public final StateObservable stateObservable = new StateObservable();
    public final CameraInfoImpl cameraInfo = new CameraInfoImpl();

    public void setState(int state) {
        this.state = state;
    }

    public boolean isClosing() {
        return state == 7;
    }

    public void finishClose() {
    }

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
