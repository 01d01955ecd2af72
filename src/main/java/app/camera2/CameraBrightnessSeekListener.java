/*
 * Routes a SeekBar's progress to one of two camera-screen settings, picked by the mode given at
 * construction. Mode 0 sets the window's screen brightness, and any other mode sets the camera's
 * linear zoom through the activity's cameraControl. Only progress changes act; touch start and
 * stop do nothing.
 */
package app.camera2;

import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;

import androidx.camera.core.CameraControl;

public final class CameraBrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final NewMtCameraMaginActivity activity;

    public CameraBrightnessSeekListener(NewMtCameraMaginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Progress is scaled as if the bar ran from 0 to 255, so 255 gives full brightness
                // 1.0 and 128 gives about 0.502.
                attributes.screenBrightness = (float) (progress / 255.0);
                window.setAttributes(attributes);
                return;
            }
            default: {
                // Progress is read as a percentage: 50 gives zoom 0.5.
                float zoom = (float) (progress / 100.0);
                Log.e("NewMtCameraMaginActivity", "onProgressChanged: progress:" + progress + ", current:" + zoom + ", mCameraControl: " + this.activity.cameraControl);
                CameraControl cameraControl = this.activity.cameraControl;
                // While the activity has no cameraControl yet, the change is logged but no zoom is
                // applied.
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
