// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener, which no registry serves under this name: the members SwitchingCallback.kt implements.
package impl;

public interface OutputCallback {
    void onType(ImageSource source);
}
