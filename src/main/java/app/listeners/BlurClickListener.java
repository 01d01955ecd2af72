/*
 * Handles the three taps on the blur screen, chosen by the kind given at construction. Kind 0 goes
 * back, and 1 asks the shared permission manager for access with a ScreenPermissionCallback built
 * for this screen. Any other value starts the blur work. That work path checks that an image has
 * been picked, prepares the dialog holder and then runs a ScreenRunnable on a new thread, so the
 * processing never runs on the click thread.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ScreenRunnable;
import androidx.fragment.app.SharedCompanion;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.picker.PermissionConfig;
import com.baoyan.scanzhaiji.R;
import com.tapadoo.alerter.Alerter;
import com.ralrobex.pic_toolslibrary.PictureBlurActivity;
import app.holder.DialogHolder;
import app.tools.CompressDefaults;

import java.util.Objects;

public final class BlurClickListener implements View.OnClickListener {

    public final int kind;
    public final PictureBlurActivity activity;

    public BlurClickListener(PictureBlurActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls through to the default branch and starts processing,
        // not only kind 2.
        switch (this.kind) {
            case 0: {
                ComponentActivity activity = this.activity;
                int i = PictureBlurActivity.stateFlag;
                activity.onBackPressed();
                return;
            }
            case 1: {
                PictureBlurActivity activity = this.activity;
                int i = PictureBlurActivity.stateFlag;
                Objects.requireNonNull(activity);
                PermissionConfig.permissionManager.request(activity, new ScreenPermissionCallback(activity, 2));
                return;
            }
            default: {
                PictureBlurActivity activity = this.activity;
                int i = PictureBlurActivity.stateFlag;
                Objects.requireNonNull(activity);
                SharedCompanion logger = CompressDefaults.DEFAULT;
                // With no image selected, an error-coloured alert is shown and the method returns,
                // so the worker thread is never started.
                if (activity.selectedImage == null) {
                    Alerter tip = Alerter.create(activity);
                    tip.setTitle(R.string.温馨提示);
                    tip.setText(R.string.请先选择图片);
                    tip.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
                    tip.show();
                    return;
                }
                // The dialog holder is prepared on the click thread before the thread is created,
                // so this step is always done before the background work begins.
                DialogHolder.prepare(activity);
                new Thread(new ScreenRunnable(activity, 18)).start();
                return;
            }
        }
    }
}
