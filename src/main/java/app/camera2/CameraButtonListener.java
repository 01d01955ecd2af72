package app.camera2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.SharedCompanion;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.scanlibrary.camera.NewAlbumActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;

import androidx.camera.core.CameraSelector;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener for several camera screen buttons; mode picks the action. Any mode other than
 * 0 to 3 cycles the flash.
 */
public final class CameraButtonListener implements View.OnClickListener {
    public final NewCameraMagnifygActivity activity;
    public final int mode;
    public CameraButtonListener(NewCameraMagnifygActivity a, int m){
        mode = m;
        activity = a;
    }

    @Override
    public final void onClick(View view){
        switch (mode) {
            case 0:             //FINISH
                NewCameraMagnifygActivity that = activity;
                SharedCompanion companion = NewCameraMagnifygActivity.Companion;
                Intrinsics.checkNotNullParameter(that, "this$0");
                that.finish();
                break;
            case 1:             //capture
                NewCameraMagnifygActivity this$0 = activity;
                SharedCompanion companion2 = NewCameraMagnifygActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.capturePhoto();
                break;
            case 2:             //SELECT CAMERA
                NewCameraMagnifygActivity this$02 = activity;
                SharedCompanion companion3 = NewCameraMagnifygActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // If the front camera is in use, switch to the back one. Any other selector,
                // including none, switches to the front one.
                CameraSelector it = CameraSelector.DEFAULT_FRONT_CAMERA;
                String expression;
                if (Intrinsics.areEqual(it, this$02.cameraSelector)) {
                    it = CameraSelector.DEFAULT_BACK_CAMERA;
                    expression = "{\n                Camera\u2026BACK_CAMERA\n            }";
                } else {
                    expression = "{\n                Camera\u2026RONT_CAMERA\n            }";
                }
                Intrinsics.checkNotNullExpressionValue(it, expression);

                this$02.cameraSelector = it;
                // The camera is restarted so the new selector takes effect.
                this$02.startCamera();
                break;
            case 3:             //open album
                NewCameraMagnifygActivity this$03 = activity;
                SharedCompanion companion4 = NewCameraMagnifygActivity.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.startActivity(new Intent(this$03, NewAlbumActivity.class));
                break;
            default:            //cycles the flash mode and updates the button icon
                NewCameraMagnifygActivity this$04 = activity;
                SharedCompanion companion5 = NewCameraMagnifygActivity.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The cycle is 0 to 2, 2 to 1, 1 to 0, and the icon shows the new mode. Other
                // values leave flashMode as it is, but the camera still restarts.
                switch (this$04.flashMode) {
                    case 0:
                        this$04.flashMode = 2;
                        ((ImageButton) this$04.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.stop_flash);
                        break;
                    case 1:
                        this$04.flashMode = 0;
                        ((ImageButton) this$04.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.auto_flash);
                        break;
                    case 2:
                        this$04.flashMode = 1;
                        ((ImageButton) this$04.findViewById(R.id.flash_switch_button)).setImageResource(R.drawable.open_flash);
                        break;
                }
                // The restart applies the new flash mode.
                this$04.startCamera();
                break;
        }
    }
}
