// Stand-in for CameraX's CameraThreadConfig, which no registry serves under this name: the executor and handler CameraRepository hands to its cameras.
package camerabase;

import android.os.Handler;

import java.util.concurrent.Executor;

public class CameraConfig {
    public final Executor cameraExecutor;
    public final Handler schedulerHandler;

    public CameraConfig(Executor cameraExecutor, Handler schedulerHandler) {
        this.cameraExecutor = cameraExecutor;
        this.schedulerHandler = schedulerHandler;
    }
}
