// Stand-in for CameraX's DeferrableSurface, which no registry serves under this name: the members SwitchingCallback.kt calls.
package impl;

import futures.ImageFrame;

public class DeferrableSurface {
    public final Object lock = new Object();
    public ImageFrame terminationCompleter;
}
