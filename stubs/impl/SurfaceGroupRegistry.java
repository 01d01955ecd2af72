// Stand-in for CameraX's camera repository, which no registry serves under this name: the members SwitchingCallback.kt calls.
package impl;

import futures.ImageFrame;

public class SurfaceGroupRegistry {
    public final Object lock = new Object();
    public ImageFrame deinitCompleter;
}
