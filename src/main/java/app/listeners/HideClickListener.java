/*
 * Handles taps on the picture-hide screen by kind. 0 goes back, and 1 and 2 each request
 * permission with a PictureHideCallback of kind 0 or 1, one for each of the two picks. Any other
 * value starts mixing the two chosen images on a BitmapMixThread.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.picker.PermissionConfig;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import app.holder.DialogHolder;

import java.util.Objects;

public final class HideClickListener implements View.OnClickListener {
    public final int kind;
    public final PictureHideActivity activity;

    public HideClickListener(PictureHideActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 and 2 differ only in the callback kind, which decides the request code the pick
        // is launched with.
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = this.activity;
                int i = PictureHideActivity.stateFlag;
                activity.onBackPressed();
                return;
            }
            case 1: {
                PictureHideActivity activity = this.activity;
                int i = PictureHideActivity.stateFlag;
                Objects.requireNonNull(activity);
                PermissionConfig.permissionManager.request(activity, new PictureHideCallback(activity, 0));
                return;
            }
            case 2: {
                PictureHideActivity activity = this.activity;
                int i = PictureHideActivity.stateFlag;
                Objects.requireNonNull(activity);
                PermissionConfig.permissionManager.request(activity, new PictureHideCallback(activity, 1));
                return;
            }
            default: {
                PictureHideActivity activity = this.activity;
                // Mixing needs both selection flags to be true. If either is false the tap is
                // ignored silently, with no alert. Both flags are cleared before the thread
                // starts, so further taps do nothing until both images are chosen again.
                if (activity.firstImageSelected && activity.secondImageSelected) {
                    activity.secondImageSelected = false;
                    activity.firstImageSelected = false;
                    DialogHolder.prepare(activity);
                    new BitmapMixThread(activity).start();
                    return;
                }
                return;
            }
        }
    }
}
