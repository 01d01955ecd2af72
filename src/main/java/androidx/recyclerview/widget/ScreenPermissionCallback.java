/*
 * Answers a permission request for the screen in target. A grant opens the system image picker for
 * a result, and a refusal shows the please_examine_premiss string as a short toast. Neither method
 * reads kind, so every kind behaves the same, and target must be an Activity.
 */
package androidx.recyclerview.widget;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;

import app.dialog.CallbackSource;
import app.picker.PermissionCallback;

/**
 * The callback a permission request is given: kind tells which screen target is. For a camera permission
 * dialog: 0 CardScanActivity, 1 NewCameraMagnifygActivity, other SpyglassToolsActivity. For the
 * picture tools' storage consent (0 compress, 2 blur, 3 grey, 4 low-poly, 6 pixel, 7 sketch,
 * 8 text, 9 watermark) a grant opens the image picker, whose answer comes back to target's
 * onActivityResult under request code 1.
 */
public final class ScreenPermissionCallback implements CallbackSource, PermissionCallback {
    public final int kind;
    public final Object target;

    public ScreenPermissionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        ((Activity) target).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    public void onDenied() {
        Activity activity = (Activity) target;
        Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
    }
}
