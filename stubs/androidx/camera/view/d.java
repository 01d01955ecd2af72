// Stand-in for camera-view's PreviewStreamStateObserver, which no registry serves under this name: the members SwitchingCallback.kt calls.
package androidx.camera.view;

public class d {
    public void a(k_2 state) {
    }
}
