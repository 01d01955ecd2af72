// Stand-in for CameraX's Camera2CameraInfoImpl (camera-camera2), which no registry serves under this name: the members TaskCallback and CameraRepository call; the lens facing comes from the camera's characteristics.
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

import compat.CameraCharsProvider;

public class CameraInfoImpl implements camerabase.Camera {
    public final Object lock = new Object();
    public final String cameraId;
    public final CameraCharsProvider characteristics;
    public CameraControl cameraControl;
    public List pendingCallbacks;

    public CameraInfoImpl(String cameraId, CameraCharsProvider characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    @Override
    public Integer getLensFacing() {
        return characteristics.get(CameraCharacteristics.LENS_FACING);
    }
}
