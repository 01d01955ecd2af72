// Stand-in for CameraX's MetadataImageReader, which no registry serves under this name: the members SwitchingCallback.kt calls.
package app.util;

import android.util.LongSparseArray;

import androidx.camera.core.ImageProxy;

public class MetadataImageReader {
    public final Object lock = new Object();
    public boolean closed;
    public final LongSparseArray<ImageProxy> pendingImages = new LongSparseArray<>();

    /**
     * CameraX's pairs images and metadata; this doesn't.
     */
    public void matchImages() {
    }
}
