// Stand-in for CameraX's capture-session opener without quirks (camera-camera2), which no registry serves under this name: the members MultiTypeHolder and TaskCallback call.
package app.camera;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class ResourceHolder {
    public final Object lock = new Object();
    public futures.ImageFrame openCompleter;

    public ResourceHolder(CameraRegistry cameraRegistry, Executor executor, ScheduledExecutorService scheduledExecutorService, Handler handler) {
    }
}
