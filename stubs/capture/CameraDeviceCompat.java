// Stand-in for camera-camera2's CameraDeviceCompat, which no registry serves under this name: the members TaskCallback calls.
package capture;

import params.SessionSettings;

public class CameraDeviceCompat {
    public void createCaptureSession(SessionSettings settings) {
    }
}
