// Stand-in for camera-camera2's CameraCharacteristicsCompat under RequestHelper's name: the read that compat.CameraCharsProvider implements.
package app.camerainfo;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharsProvider {
    <T> T get(CameraCharacteristics.Key<T> key);
}
