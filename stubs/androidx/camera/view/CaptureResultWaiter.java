// Stand-in for camera-view's capture-result waiter, which no registry serves under this name: the members TaskCallback calls.
package androidx.camera.view;

import camerabase.Camera;
import futures.ImageFrame;

public class CaptureResultWaiter {
    public CaptureResultWaiter(PreviewStreamStateObserver observer, ImageFrame completer, Camera camera) {
    }
}
