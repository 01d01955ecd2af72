// Stand-in for camera-camera2's CameraCharacteristicsCompat, which no registry serves under this name: the characteristics read of StatusLine, BubbleIndicator, TorchController, ZoomController, RequestHelper and TaggedHandler, on the platform's CameraCharacteristics.
package compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharsProvider implements CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CameraCharsProvider(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
