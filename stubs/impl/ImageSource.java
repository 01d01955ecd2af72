// Stand-in for CameraX's ImageReaderProxy, which no registry serves under this name: the members SwitchingCallback.kt calls.
package impl;

import androidx.camera.core.ImageProxy;

public interface ImageSource {
    ImageProxy acquireLatest();

    ImageProxy acquireNext();

    int maxImages();
}
