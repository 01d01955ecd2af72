// Stand-in for CameraX's ProcessingImageReader, which no registry serves under this name: the members SwitchingCallback.kt calls.
package app.util;

import futures.ImageFrame;

public class ProcessingImageReader {
    public final Object lock = new Object();
    public ImageFrame closeCompleter;
}
