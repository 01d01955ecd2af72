// Stand-in for a CameraX image-available handler, which no registry serves under this name: the members SwitchingCallback.kt calls.
package app.util;

import impl.ImageSource;

public class ImageReaderHandler {
    public final Object lock = new Object();

    public void handleImage(ImageSource source) {
    }
}
