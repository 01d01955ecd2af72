/*
 * Routes taps on a NewCameraMagnifygActivity's buttons to camera actions, one listener per button,
 * with the int mode set at construction choosing the action: 0 finishes the activity, 1 captures a
 * photo, 2 swaps front and back camera, 3 opens the album screen, and any other value cycles the
 * flash. The camera-swap and flash actions write the activity's cameraSelector or flashMode field
 * and then call startCamera so the camera restarts with the new setting.
 */
package app.camera2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import kotlin.jvm.internal.Intrinsics;

public final class CameraButtonListener implements View.OnClickListener {
    /**
     * Activity whose fields and methods each action reads or changes.
     */
    public final NewCameraMagnifygActivity activity;
    /**
     * Fixed action code; values outside 0 to 3 all fall to the flash branch.
     */
    public final int mode;
    public CameraButtonListener(NewCameraMagnifygActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        switch (mode) {
            case 0:             //FINISH
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 1:             //capture
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.capturePhoto();
                break;
            case 2:             //SELECT CAMERA
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If the current selector equals the front camera, the back camera is chosen; any
                // other current selector, back or custom, leads to the front camera.
                CameraSelector selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                String expression;
                if (Intrinsics.areEqual(selector, activity.cameraSelector)) {
                    selector = CameraSelector.DEFAULT_BACK_CAMERA;
                    // These strings are only the messages for the null check below and play no
                    // part in the choice.
                    expression = "{\n                Camera\u2026BACK_CAMERA\n            }";
                } else {
                    expression = "{\n                Camera\u2026RONT_CAMERA\n            }";
                }
                Intrinsics.checkNotNullExpressionValue(selector, expression);

                // The selector must be written before startCamera, which reads it to rebind the
                // camera; writing it alone would not change the live preview.
                activity.cameraSelector = selector;
                activity.startCamera();
                break;
            case 3:             //open album
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, NewAlbumActivity.class));
                break;
            default:            //cycles the flash mode and updates the button icon
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cycle is auto to off, off to on, on to auto, and the icon shows the new mode.
                // Other values leave flashMode as it is, but the camera still restarts.
                switch (activity.flashMode) {
                    case ImageCapture.FLASH_MODE_AUTO:
                        activity.flashMode = ImageCapture.FLASH_MODE_OFF;
                        ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.stop_flash);
                        break;
                    case ImageCapture.FLASH_MODE_ON:
                        activity.flashMode = ImageCapture.FLASH_MODE_AUTO;
                        ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.auto_flash);
                        break;
                    case ImageCapture.FLASH_MODE_OFF:
                        activity.flashMode = ImageCapture.FLASH_MODE_ON;
                        ((ImageButton) activity.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.open_flash);
                        break;
                }
                activity.startCamera();
                break;
        }
    }
}
