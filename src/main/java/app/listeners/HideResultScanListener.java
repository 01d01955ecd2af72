/*
 * Called by the media scanner once the saved picture is indexed. It broadcasts the scanned URI,
 * closes the shared loading dialog, and then shows a success alert with the saved path, all
 * through the activity of the owning BitmapMixThread.
 */
package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.baoyan.scanzhaiji.R;

import app.holder.DialogHolder;
import com.tapadoo.alerter.Alerter;

/**
 * Shows the saved-path tip once a scan finishes. The message uses the path given to the
 * constructor, not the one the scanner passes in.
 */
public class HideResultScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final String path;
	public final BitmapMixThread owner;

	public HideResultScanListener(BitmapMixThread thread, String savedPath) {
		owner = thread;
		path = savedPath;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// The broadcast carries the URI the scanner returned, which is null when the scan failed.
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		mediaScanIntent.setData(uri);
		owner.activity.sendBroadcast(mediaScanIntent);
		// Closes the shared progress dialog before the tip appears.
		DialogHolder.dialog.dismiss();

		// The alert needs the activity to attach its view to, so it is built from the owner's
		// activity.
		final Alerter dialog = Alerter.create(owner.activity);
		dialog.setTitle(R.string.保存成功);
		dialog.setText(owner.activity.getString(R.string.已保存到) + this.path);
		dialog.setBackgroundColorInt(owner.activity.getResources().getColor(R.color.success));
		dialog.show();
	}

}
