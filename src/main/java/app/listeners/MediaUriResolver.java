/*
 * Serves two RxJava roles for the nine-picture screen. As a Function, it maps a File to its
 * MediaStore content Uri by finding the image row whose _data equals the file's absolute path. As
 * a Consumer, it handles errors by printing the stack trace, dismissing the shared dialog and
 * hiding the progress view.
 */
package app.listeners;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.io.File;

import app.holder.DialogHolder;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class MediaUriResolver implements Function<Object, Object>, Consumer<Object> {
	public final PictureNineActivity activity;

	public MediaUriResolver(PictureNineActivity activity) {
		this.activity = activity;
	}

	@Override
	public Object apply(Object value) {
		File file = (File) value;
		Cursor cursor = this.activity
				.getContentResolver()
				.query(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[]{"_id", "_data"}, "_data=?",
						new String[]{file.getAbsolutePath()},
						null);
		Uri imageUri = null;

		if (cursor != null) {
			if (cursor.getCount() != 0) {
				cursor.moveToFirst();

				int id = cursor.getInt(cursor.getColumnIndex("_id"));
				cursor.getString(cursor.getColumnIndex("_data"));

				cursor.close();

				// The Uri is the external images base with the row id appended, so id 42 gives
				// that base followed by /42. When there is no cursor or no row, null is returned.
				imageUri = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() +
											 "/" +
											 id);
			} else {
				cursor.close();
			}
		}

		return imageUri;
	}

	@Override
	public void accept(Object value) {
		PictureNineActivity nineActivity = this.activity;
		Throwable e = (Throwable) value;

		e.printStackTrace();
		DialogHolder.dialog.dismiss();
		nineActivity.progressView.setVisibility(View.GONE);
	}
}
