/*
 * Handles button clicks on the pixel screen, with the action chosen by mode. Mode 0 goes back.
 * Mode 1 asks the shared permission manager with a callback built with code 6. Any other mode
 * pixelates the selected image on a PictureProcessTask thread, whose result is posted to the
 * activity's handler.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import app.holder.DialogHolder;
import app.picker.PermissionConfig;
import com.tapadoo.alerter.Alerter;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PicturePixelActivity;

public final class PixelClickListener implements View.OnClickListener {
	public final int mode;
	public final PicturePixelActivity activity;

	public PixelClickListener(PicturePixelActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (this.mode) {
			case 0: {
				var activity = this.activity;
				activity.onBackPressed();
				break;
			}
			case 1: {
				var activity = this.activity;
				PermissionConfig.permissionManager.request(activity, new ScreenPermissionCallback(activity, 6));
				break;
			}
			default: {
				var activity = this.activity;
				// With no image selected, only an error banner appears and no task starts.
				if (activity.selectedImage == null) {
					var tip = Alerter.create(activity);
					tip.setTitle(R.string.温馨提示);
					tip.setText(R.string.请先选择图片);
					tip.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
					tip.show();
				} else {
					DialogHolder.prepare(activity);
					var file = activity.createOutputFile();

					// The seek bar progress becomes the pixelation quality, and the file from
					// createOutputFile receives the PNG.
					new PictureProcessTask(activity, activity.handler, activity.sourceFile, file, activity.binding
							.seekBar.getProgress()).start();
				}
				break;
			}
		}
	}
}
