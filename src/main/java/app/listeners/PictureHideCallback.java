package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import app.picker.PermissionCallback;
import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

/**
 * kind 0 serves the first image pick and any other value the second. On success, only the request
 * code differs between them.
 */
public class PictureHideCallback implements PermissionCallback {

    public final int kind;
    public final PictureHideActivity activity;

    public PictureHideCallback(PictureHideActivity activity,int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        switch (this.kind) {
            case 0: {
                Activity activity = this.activity;
                // Both kinds show the same toast on denial. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), 0).show();
                return;
            }
            default: {
                // Sorts a fixed local array; the result is not used.
                int[] iArr = {12, 34, 3};
                for (int i = 0; i < 2; i++) {
                    for (int i2 = 2; i2 > i; i2--) {
                        if (iArr[i2] < iArr[i2 - 1]) {
                            int i3 = iArr[i2];
                            iArr[i2] = iArr[i2 - 1];
                            iArr[i2 - 1] = i3;
                        }
                    }
                }
                Activity activity = this.activity;
                Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), 0).show();
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0: {
                PictureHideActivity activity = this.activity;
                // 101 and 102 come back as the request code in onActivityResult, marking the first
                // and second pick.
                activity.startActivityForResult(activity.pickIntent, 101);
                return;
            }
            default: {
                PictureHideActivity activity = this.activity;
                activity.startActivityForResult(activity.pickIntent, 102);
                return;
            }
        }
    }
}
