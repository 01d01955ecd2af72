// Stand-in for camera-camera2's CameraCharacteristicsCompat read: the get that compat.CameraCharsProvider implements, as TaggedHandler, TorchController and RequestHelper take it.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsCompat {
    <T> T get(CameraCharacteristics.Key<T> key);
}
