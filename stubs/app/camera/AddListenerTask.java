// Stand-in for CameraX's add-capture-listener runnable (camera-camera2), which no registry serves under this name: the members TaskCallback calls.
package app.camera;

import java.util.concurrent.Executor;

public class AddListenerTask implements Runnable {
    public AddListenerTask(CameraControl control, Executor executor, Object callback, int kind) {
    }

    @Override
    public void run() {
    }
}
