/*
 * Contract for opening a camera, opening a session from a list with a timeout, and stopping; opens
 * return future handles.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import future.ListenableFutureHandle;
import params.OpenConfig;

public interface SessionOpener {
    ListenableFutureHandle openCamera(CameraDevice cameraDevice, OpenConfig openConfig);

    ListenableFutureHandle openSession(List list, long timeout);

    boolean stop();
}
