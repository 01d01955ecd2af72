// Stand-in for CameraX's no-op camera device state callback (camera-camera2), which no registry serves under this name: the type CameraStateDispatcher leaves out.
package app.camera;

import android.hardware.camera2.CameraDevice;

public abstract class ForwardingStateCallback extends CameraDevice.StateCallback {
}
