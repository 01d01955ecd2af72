/*
 * Maps SeekBar progress to screen brightness or camera zoom on two camera screens, with the mode
 * deciding both the setting and the activity class to cast to. Mode 0 sets window brightness on
 * the magnifier screen. Mode 1 sets linear zoom through that screen's cameraControl, and any other
 * mode sets zoom through SpyglassToolsActivity's cameraControl.
 */
package app.camera2;

import android.app.Activity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;

import app.base.BaseToolActivity;
import androidx.camera.core.CameraControl;

/**
 * activity is typed Object because its cast depends on mode. Modes 0 and 1 expect
 * NewCameraMagnifygActivity, and all others expect SpyglassToolsActivity. A mismatched pairing
 * throws ClassCastException on the first progress change.
 */
public final class CameraZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object activity;

    /**
     * At construction only the BaseToolActivity supertype is checked; the concrete class is
     * checked by the cast on each progress event.
     */
    public CameraZoomSeekListener(BaseToolActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                Activity magnifier = (NewCameraMagnifygActivity) this.activity;
                Window window = magnifier.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The bar is treated as running from 0 to 255, so 255 maps to full brightness 1.0
                // and 51 to 0.2.
                attributes.screenBrightness = (float) (progress / 255.0);
                window.setAttributes(attributes);
                return;
            }
            case 1: {
                // Progress from 0 to 100 maps to linear zoom from 0.0 to 1.0, for example 25 gives
                // 0.25; a null cameraControl skips only the zoom call, not the log.
                float zoom = (float) (progress / 100.0);
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:" + progress + ", current:" + zoom + ", mCameraControl: " + ((NewCameraMagnifygActivity) this.activity).cameraControl);
                CameraControl cameraControl = ((NewCameraMagnifygActivity) this.activity).cameraControl;
                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoom);
                }
                return;
            }
            default: {
                // Uses the same scaling as mode 1, applied to the spyglass screen's camera.
                float zoom = (float) (progress / 100.0);
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:" + progress + ", current:" + zoom + ", mCameraControl: " + ((SpyglassToolsActivity) this.activity).cameraControl);
                CameraControl cameraControl = ((SpyglassToolsActivity) this.activity).cameraControl;
                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoom);
                }
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
