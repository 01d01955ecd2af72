// Stand-in for camera-camera2's CameraCharacteristicsCompat under TorchController's name: the read that compat.CameraCharsProvider implements.
package characteristics;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraCharsProvider {
    <T> T get(CameraCharacteristics.Key<T> key);
}
