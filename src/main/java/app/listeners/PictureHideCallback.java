/*
 * Receives the permission result for one image pick on the picture-hide screen, with kind choosing
 * which pick it serves. On success it launches the activity's pickIntent for a result. On denial
 * it shows a short toast asking the user to check permissions.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import app.picker.PermissionCallback;
import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;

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
                // Both kinds show the same toast on denial.
                Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                Activity activity = this.activity;
                Toast.makeText(activity, activity.getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 0: {
                PictureHideActivity activity = this.activity;
                // Kind 0 uses request code 101 and any other kind uses 102, so the two picks come
                // back with distinct request codes.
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
