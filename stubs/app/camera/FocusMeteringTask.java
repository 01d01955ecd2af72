// Stand-in for CameraX's focus-and-metering runnable (camera-camera2), which no registry serves under this name: the members TaskCallback calls.
package app.camera;

import android.util.Rational;

import app.util.MeteringAction;
import futures.ImageFrame;

public class FocusMeteringTask implements Runnable {
    public FocusMeteringTask(FocusMeteringControl control, ImageFrame completer, MeteringAction action, Rational ratio, int kind) {
    }

    @Override
    public void run() {
    }
}
