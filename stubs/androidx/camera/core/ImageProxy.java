// Stand-in for CameraX's ImageProxy (camera-core), which no registry serves: the members the frame analyzers call.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Image getImage();
}
