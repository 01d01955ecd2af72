/*
 * Handles clicks on the camera screen, with the mode fixed at construction picking the action: 0
 * closes the activity, 1 takes a photo, 2 switches between front and back camera, 3 opens the
 * album screen, and any other value steps the flash mode. Mode 2 and the default branch write a
 * setting into the activity's fields and then call startCamera, so the new setting takes effect
 * only through that restart.
 */
package app.camera2;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;

import java.io.File;
import java.util.Objects;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

public final class CameraButtonClickListener implements View.OnClickListener {
    public final NewMtCameraMaginActivity activity;
    public final int mode;

    public CameraButtonClickListener(NewMtCameraMaginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                // A click is ignored while the activity has no ImageCapture use case.
                ImageCapture imageCapture = activity.cameraController;
                if (imageCapture != null) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    // The photo goes under DCIM/Camera and is named after the current time in
                    // milliseconds, with a .png extension.
                    File file = new File(externalStoragePublicDirectory + File.separator + "Camera", System.currentTimeMillis() + ".png");
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                    // The main executor makes the save and error callbacks run on the UI thread;
                    // mode 1 makes a failure log under the NewMtCameraMaginActivity tag.
                    imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(activity), new PhotoCaptureErrorListener(file, activity, 1));
                }
                break;
            case 2:
                // Toggle between the front and the back camera
                CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                // Any current selector other than the front one, null included, leads to the front
                // camera, so the first toggle from an unset selector picks the front camera.
                if (Objects.equals(cameraSelector, activity.cameraSelector)) {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                }
                activity.cameraSelector = cameraSelector;
                activity.startCamera();
                break;
            case 3:
                // The album screen is started without finishing this activity, so this activity
                // stays beneath it.
                activity.startActivity(new Intent(activity, NewAlbumActivity.class));
                break;
            default:
                // Flash cycles auto → off → on → auto, with icons stop_flash for off, open_flash
                // for on and auto_flash for auto. Any other value is left unchanged, but the
                // camera still restarts.
                int displayMode = activity.displayMode;
                if (displayMode != ImageCapture.FLASH_MODE_AUTO) {
                    if (displayMode != ImageCapture.FLASH_MODE_ON) {
                        if (displayMode == ImageCapture.FLASH_MODE_OFF) {
                            activity.displayMode = ImageCapture.FLASH_MODE_ON;
                            ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.open_flash);
                        }
                    } else {
                        activity.displayMode = ImageCapture.FLASH_MODE_AUTO;
                        ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.auto_flash);
                    }
                } else {
                    activity.displayMode = ImageCapture.FLASH_MODE_OFF;
                    ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.stop_flash);
                }
                activity.startCamera();
                break;
        }
    }
}
