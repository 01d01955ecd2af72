// Stand-in for CameraX's CameraSelector under CameraRepository's name: the stand-in of camera-core, which filters the cameras by lens facing.
package app.util;

public class CameraSelector extends androidx.camera.core.CameraSelector {
    public CameraSelector(int lensFacing) {
        super(lensFacing);
    }
}
