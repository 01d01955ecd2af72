// Stand-in for a CameraX camera-view internal, which no registry serves under this name: the members c_2.kt calls.
package androidx.camera.view;

public class o_2 {
    public app.camera.n0_2 f;
}
