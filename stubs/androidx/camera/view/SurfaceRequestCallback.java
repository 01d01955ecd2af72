// Stand-in for camera-view's SurfaceViewImplementation.SurfaceRequestCallback, which no registry serves under this name: the members DispatchTask calls.
package androidx.camera.view;

import android.util.Size;

import util.SurfaceRequestResult;

public class SurfaceRequestCallback {
    public SurfaceRequestResult h;
    public Size b;
    public boolean A;
    public SurfaceViewImplementation B;

    public void a() {
    }

    public boolean b() {
        return false;
    }
}
