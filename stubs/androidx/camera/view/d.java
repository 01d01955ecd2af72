// Stand-in for camera-view's PreviewStreamStateObserver, which no registry serves under this name: the members SwitchingCallback.kt and TaskCallback call.
package androidx.camera.view;

public class d {
    public java.util.concurrent.Future e;

    public void a(StreamState state) {
    }
}
