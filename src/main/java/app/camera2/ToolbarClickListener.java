/*
 * Dispatches the spyglass screen's toolbar clicks by a fixed mode, reading and writing the
 * activity's camera fields directly. The camera switch and the flash change only update those
 * fields. The startCamera() call that follows each of them is what rebinds the camera with the new
 * selector or flash mode.
 */
package app.camera2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.SpyglassToolsActivity;

/**
 * The buttons of the spyglass screen, by mode: 0 closes the screen, 1 takes a photo, 2 swaps
 * cameras, 3 opens the album, and any other value cycles the flash setting.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final SpyglassToolsActivity activity;
    public final int mode;

    public ToolbarClickListener(SpyglassToolsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.takePhoto();
                break;
            case 2:
                // Toggling backCamera first keeps it and cameraSelector in step: true picks the
                // back camera and false the front one.
                activity.backCamera = !activity.backCamera;
                activity.cameraSelector = activity.backCamera ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
                activity.startCamera();
                break;
            case 3:
                activity.startActivity(new Intent(activity, NewAlbumActivity.class));
                break;
            // Every mode outside 0 to 3 lands here, so any such number acts as the flash button.
            default:
                // Flash cycles off -> on -> auto -> off; the restart applies it.
                ImageButton flashButton = (ImageButton) activity.findViewById(R.id.flash_switch_button);
                if (activity.flashMode == ImageCapture.FLASH_MODE_OFF) {
                    activity.flashMode = ImageCapture.FLASH_MODE_ON;
                    flashButton.setImageResource(R.drawable.open_flash);
                } else if (activity.flashMode == ImageCapture.FLASH_MODE_ON) {
                    activity.flashMode = ImageCapture.FLASH_MODE_AUTO;
                    flashButton.setImageResource(R.drawable.auto_flash);
                } else {
                    activity.flashMode = ImageCapture.FLASH_MODE_OFF;
                    flashButton.setImageResource(R.drawable.stop_flash);
                }
                activity.startCamera();
                break;
        }
    }
}
