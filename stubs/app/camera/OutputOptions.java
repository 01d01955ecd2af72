// Stand-in for CameraX's capture-session opener with quirk tags (camera-camera2), which no registry serves under this name: the constructor MultiTypeHolder calls.
package app.camera;

import android.os.Handler;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class OutputOptions {
    public OutputOptions(Set set, CameraRegistry cameraRegistry, Executor executor, ScheduledExecutorService scheduledExecutorService, Handler handler) {
    }
}
