/*
 * Dispatches taps on the grey screen in the same three-way pattern as the blur listener. Kind 0
 * goes back, and 1 requests permission with a ScreenPermissionCallback made for this screen. Any
 * other value checks for a selected image, prepares the dialog holder and runs a ScreenRunnable on
 * a new thread.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.picker.PermissionConfig;
import com.baoyan.scanzhaiji.R;
import com.tapadoo.alerter.Alerter;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import app.holder.DialogHolder;

import java.util.Objects;

public final class GreyClickListener implements View.OnClickListener {

    public final int kind;
    public final PictureGreyActivity activity;

    public GreyClickListener(PictureGreyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched explicitly, so every other kind value starts the grey
        // processing.
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = this.activity;
                int i = PictureGreyActivity.stateFlag;
                activity.onBackPressed();
                return;
            }
            case 1: {
                PictureGreyActivity activity = this.activity;
                int i = PictureGreyActivity.stateFlag;
                Objects.requireNonNull(activity);
                PermissionConfig.permissionManager.request(activity, new ScreenPermissionCallback(activity, 3));
                return;
            }
            default: {
                PictureGreyActivity activity = this.activity;
                // Without a selected image the user gets a red-backed alert and no thread is
                // started. Unlike the blur path, this branch reads the image field without a
                // requireNonNull check first.
                if (activity.selectedImage == null) {
                    Alerter tip = Alerter.create(activity);
                    tip.setTitle(R.string.温馨提示);
                    tip.setText(R.string.请先选择图片);
                    tip.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
                    tip.show();
                    return;
                }
                // The holder is prepared before the thread exists, so the preparation and the
                // background work never overlap at their start.
                DialogHolder.prepare(activity);
                new Thread(new ScreenRunnable(activity, 19)).start();
                return;
            }
        }
    }
}
