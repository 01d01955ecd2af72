/*
 * Reacts to each total capture result on behalf of an owner: kind 0 only checks that the torch
 * owner is non-null, other kinds pass the result to the zoom owner's implementation, and both
 * return false.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

public class CaptureResultListener implements ResultListener {
    public final int kind;
    public final Object owner;

    public CaptureResultListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handle(TotalCaptureResult totalCaptureResult) {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((TorchController) this.owner);
                return false;
            default:
                ((ZoomController) this.owner).zoomImpl.onCaptureResult(totalCaptureResult);
                return false;
        }
    }
}
