// Stand-in for CameraX's Futures helpers (camera-core), which no registry serves under these names: the members SwitchingCallback.kt, DispatchTask and RequestHelper call; with the stand-in camera nothing is propagated.
package app.camera;

import java.util.concurrent.Executor;

import futures.ImageFrame;
import futures.ListenableFutureHandle;

public final class CameraFutures {
    /** The function that hands its input on unchanged, as propagateTransform takes it. */
    public static final Object IDENTITY_FUNCTION = new Object();

    private CameraFutures() {
    }

    public static ListenableFutureHandle immediateFuture(Object value) {
        // The value is dropped, while CameraX's immediateFuture returns a future already completed
        // with it.
        return new ListenableFutureHandle();
    }

    public static void propagate(ListenableFutureHandle future, frames.ImageFrame completer) {
    }

    public static void propagateTransform(boolean propagateCancellation, Object input, Object function, ImageFrame completer, Executor executor) {
    }
}
