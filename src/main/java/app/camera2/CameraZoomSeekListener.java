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
 * value is typed Object because its cast depends on mode. Modes 0 and 1 expect
 * NewCameraMagnifygActivity, and all others expect SpyglassToolsActivity. A mismatched pairing
 * throws ClassCastException on the first progress change.
 */
public final class CameraZoomSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object value;

    public CameraZoomSeekListener(BaseToolActivity baseToolActivity, int mode) {
        this.mode = mode;
        this.value = baseToolActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                Activity activity = (NewCameraMagnifygActivity) this.value;
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Progress maps linearly onto window brightness: 128 gives about 0.50, and 255
                // gives 1.0.
                attributes.screenBrightness = (float) (progress / 255.0);
                window.setAttributes(attributes);
                return;
            }
            case 1: {
                // Progress divided by 100 is the linear zoom value, so 50 gives 0.5. Zoom is
                // skipped while cameraControl is still null.
                float zoom = (float) (progress / 100.0);
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:" + progress + ", current:" + zoom + ", mCameraControl: " + ((NewCameraMagnifygActivity) this.value).cameraControl);
                CameraControl cameraControl = ((NewCameraMagnifygActivity) this.value).cameraControl;
                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoom);
                }
                return;
            }
            default: {
                float zoom = (float) (progress / 100.0);
                Log.e("CameraMagnifygActivity", "onProgressChanged: progress:" + progress + ", current:" + zoom + ", mCameraControl: " + ((SpyglassToolsActivity) this.value).cameraControl);
                CameraControl cameraControl2 = ((SpyglassToolsActivity) this.value).cameraControl;
                if (cameraControl2 != null) {
                    cameraControl2.setLinearZoom(zoom);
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
