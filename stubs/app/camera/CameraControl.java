// Stand-in for CameraX's Camera2CameraControlImpl (camera-camera2), which no registry serves under this name: the members TaskCallback calls.
package app.camera;

import java.util.concurrent.Executor;

public class CameraControl {
    public Executor executor;
}
