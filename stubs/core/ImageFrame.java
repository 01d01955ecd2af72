// Stand-in for CameraX's ImageProxy under TaggedHandler's name: the stand-in androidx.camera.core.ImageProxy.
package core;

import androidx.camera.core.ImageProxy;

public interface ImageFrame extends ImageProxy {
}
