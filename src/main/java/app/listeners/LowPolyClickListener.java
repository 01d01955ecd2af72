/*
 * Handles the buttons of the low-poly screen, with each instance bound to one activity and one
 * mode. Generation and the ScreenRunnable task both need a selected image and show an alert when
 * there is none. Both also run DialogHolder.prepare before they start their new thread.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.activity.ScreenRunnable;
import androidx.recyclerview.widget.ScreenPermissionCallback;
import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import lowpoly.LowPolyThread;
import app.picker.PermissionConfig;
import app.holder.DialogHolder;
import com.tapadoo.alerter.Alerter;

/**
 * mode picks the action: 0 goes back, 1 requests permissions, 2 starts generation, and any other
 * value starts the ScreenRunnable task on a new thread.
 */
public final class LowPolyClickListener implements View.OnClickListener {
	public final int mode;
	public final PictureLowPolyActivity activity;

	public LowPolyClickListener(PictureLowPolyActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.mode) {
			case 0:
				this.activity.onBackPressed();
				return;
			case 1:
				PictureLowPolyActivity lowPolyActivity = this.activity;
				// The shared permissionManager receives a ScreenPermissionCallback built with 4,
				// which gets the outcome of the request.
				PermissionConfig.permissionManager.request(lowPolyActivity, new ScreenPermissionCallback(lowPolyActivity, 4));
				return;
			case 2:
				lowPolyActivity = this.activity;

				if (lowPolyActivity.selectedImage == null) {
					Alerter errorDialog = Alerter.create(lowPolyActivity);
					errorDialog.setTitle("温馨提示");
					errorDialog.setText("请先选择图片");
					errorDialog.setBackgroundColorInt(Color.parseColor("#F44336"));
					errorDialog.show();
				} else {
					// generated is set after either branch, so the first tap with an image starts
					// one LowPolyThread and later taps only show the reselect alert.
					if (!lowPolyActivity.generated) {
						DialogHolder.prepare(lowPolyActivity);
						new LowPolyThread(lowPolyActivity).start();
					} else {
						Alerter errorDialog = Alerter.create(lowPolyActivity);

						errorDialog.setTitle("温馨提示");
						errorDialog.setText("请重新选择图片");
						errorDialog.setBackgroundColorInt(Color.parseColor("#4caf50"));
						errorDialog.show();
					}

					lowPolyActivity.generated = true;
				}

				return;
			default:
				lowPolyActivity = this.activity;

				if (lowPolyActivity.selectedImage == null) {
					Alerter dialog = Alerter.create(lowPolyActivity);
					dialog.setTitle("温馨提示");
					dialog.setText("请先选择或者生成图片");
					// This alert takes its colour from the error resource, while the alerts in
					// case 2 parse fixed hex strings.
					dialog.setBackgroundColorInt(lowPolyActivity
										.getResources()
										.getColor(R.color.error));
					dialog.show();
				} else {
					DialogHolder.prepare(lowPolyActivity);
					new Thread(new ScreenRunnable(lowPolyActivity, 20)).start();
				}

		}
	}
}
