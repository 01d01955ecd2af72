// Stand-in for camera-camera2's CameraCharacteristicsCompat under TaggedHandler's name: the read that compat.CameraCharsProvider implements.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsCompat {
    <T> T get(CameraCharacteristics.Key<T> key);
}
