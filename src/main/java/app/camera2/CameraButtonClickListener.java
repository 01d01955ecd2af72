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

/**
 * mode picks the button action: 0 closes the screen, 1 captures a photo, 2 swaps cameras, 3 opens
 * the album, and any other value cycles the flash setting.
 */
public final class CameraButtonClickListener implements View.OnClickListener {
    public final NewMtCameraMaginActivity activity;
    public final int mode;

    public CameraButtonClickListener(NewMtCameraMaginActivity newMtCameraMaginActivity, int mode) {
        this.mode = mode;
        this.activity = newMtCameraMaginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NewMtCameraMaginActivity newMtCameraMaginActivity = this.activity;
                newMtCameraMaginActivity.finish();
                break;
            case 1:
                NewMtCameraMaginActivity newMtCameraMaginActivity2 = this.activity;
                ImageCapture camera2Impl = newMtCameraMaginActivity2.cameraController;
                // Capture does nothing until the controller exists. The photo goes to DCIM/Camera
                // in public external storage, named by the current time in milliseconds with a
                // .png suffix. Errors come back on the main thread to the mode 1 error listener.
                if (camera2Impl != null) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(externalStoragePublicDirectory + File.separator + "Camera", System.currentTimeMillis() + ".png");
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                    camera2Impl.takePicture(outputOptions, ContextCompat.getMainExecutor(newMtCameraMaginActivity2), new PhotoCaptureErrorListener(file, newMtCameraMaginActivity2, 1));
                }
                break;
            case 2:
                NewMtCameraMaginActivity newMtCameraMaginActivity3 = this.activity;
                // Toggle between the front and the back camera
                CameraSelector cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                // Objects.equals tolerates a null current selector, so anything other than the
                // front camera, including null, switches to the front camera.
                if (Objects.equals(cameraSelector, newMtCameraMaginActivity3.cameraSelector)) {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                }
                newMtCameraMaginActivity3.cameraSelector = cameraSelector;
                // The camera is restarted so the new selector takes effect.
                newMtCameraMaginActivity3.startCamera();
                break;
            case 3:
                NewMtCameraMaginActivity newMtCameraMaginActivity4 = this.activity;
                newMtCameraMaginActivity4.startActivity(new Intent(newMtCameraMaginActivity4, (Class<?>) NewAlbumActivity.class));
                break;
            default:
                NewMtCameraMaginActivity newMtCameraMaginActivity5 = this.activity;
                // Flash cycles 0 → 2 → 1 → 0, with icons stop_flash for 2, open_flash for 1 and
                // auto_flash for 0. Any other value is left unchanged, but the camera still
                // restarts.
                int displayMode = newMtCameraMaginActivity5.displayMode;
                if (displayMode != 0) {
                    if (displayMode != 1) {
                        if (displayMode == 2) {
                            newMtCameraMaginActivity5.displayMode = 1;
                            ((ImageButton) newMtCameraMaginActivity5.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.open_flash);
                        }
                    } else {
                        newMtCameraMaginActivity5.displayMode = 0;
                        ((ImageButton) newMtCameraMaginActivity5.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.auto_flash);
                    }
                } else {
                    newMtCameraMaginActivity5.displayMode = 2;
                    ((ImageButton) newMtCameraMaginActivity5.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.stop_flash);
                }
                // The restart applies the new flash setting.
                newMtCameraMaginActivity5.startCamera();
                break;
        }
    }
}
