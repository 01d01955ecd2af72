/*
 * Handles button clicks on the sketch screen, with the action chosen by mode. Mode 0 goes back,
 * and mode 1 asks the shared permission manager with a callback built with code 7. Any other mode
 * checks that an image is selected and then runs a ScreenRunnable built with code 21 on a new
 * thread.
 */
package app.listeners;

import android.view.View;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.holder.DialogHolder;
import app.picker.PermissionConfig;
import com.tapadoo.alerter.Alerter;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureSketchActivity;

public final class SketchClickListener implements View.OnClickListener {
	public final int mode;
	public final PictureSketchActivity activity;

	public SketchClickListener(PictureSketchActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0: {
				var activity = this.activity;
				activity.onBackPressed();
				break;
			}
			case 1: {
				var activity = this.activity;
				PermissionConfig.permissionManager.request(activity, new ScreenPermissionCallback(activity, 7));
				break;
			}
			default: {
				var activity = this.activity;
				// Without a selected image, only an error banner is shown and no thread is
				// started.
				if (activity.selectedImage == null) {
					var tip = Alerter.create(activity);
					tip.setTitle(R.string.温馨提示);
					tip.setText(R.string.请先选择图片);
					tip.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
					tip.show();
				} else {
					DialogHolder.prepare(activity);
					// The dialog is prepared before the thread starts, so this call comes before
					// any background work from the runnable.
					new Thread(new ScreenRunnable(activity, 21)).start();
				}
				break;
			}
		}
	}
}
