// Stand-in for camera-view's PreviewView.StreamState, which no registry serves under this name: the members SwitchingCallback.kt calls.
package androidx.camera.view;

public enum StreamState {
    IDLE,
    STREAMING
}
