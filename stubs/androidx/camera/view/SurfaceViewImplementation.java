// Stand-in for a CameraX camera-view internal, which no registry serves under this name: the members ScreenRunnable.kt and DispatchTask call.
package androidx.camera.view;

import camerax.PendingValue;

public class SurfaceViewImplementation {
    public PendingValue f;
    public SurfaceRequestCallback e;
    public android.view.SurfaceView d_3;
}
