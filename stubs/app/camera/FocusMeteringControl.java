// Stand-in for CameraX's FocusMeteringControl (camera-camera2), which no registry serves under this name: the members TaskCallback and DelayedTask call.
package app.camera;

import java.util.concurrent.Executor;

public class FocusMeteringControl {
    public Executor executor;
    /** The id of the newest auto-cancel timeout; an older one that fires is stale. */
    public long timeoutId;

    public void onFocusTimeout() {
    }
}
