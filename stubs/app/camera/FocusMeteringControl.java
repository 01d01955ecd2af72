// Stand-in for CameraX's FocusMeteringControl (camera-camera2), which no registry serves under this name: the members TaskCallback calls.
package app.camera;

import java.util.concurrent.Executor;

public class FocusMeteringControl {
    public Executor executor;
}
