// Stand-in for CameraX's ImageCapture.DEFAULT_CONFIG holder, which no registry serves under this name: the default TaskRunnable reads.
package state;

import app.util.CameraStateHolder;

public final class StateHolders {
    public static final CameraStateHolder DEFAULT = new CameraStateHolder();
}
