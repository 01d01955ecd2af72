// Stand-in for a CameraX camera-view internal, which no registry serves under this name: the members ScreenRunnable.kt and DispatchTask call.
package androidx.camera.view;

public class o_2 {
    public app.camera.n0_2 f;
    public n_2 e;
    public android.view.SurfaceView d_3;
}
