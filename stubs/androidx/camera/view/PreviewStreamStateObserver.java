// Stand-in for camera-view's PreviewStreamStateObserver (camera-view), which no registry serves: the members SwitchingCallback.kt and TaskCallback call.
package androidx.camera.view;

public class PreviewStreamStateObserver {
    public java.util.concurrent.Future e;

    public void a(StreamState state) {
    }
}
