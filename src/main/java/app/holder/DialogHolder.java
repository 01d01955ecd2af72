/*
 * Keeps one static loading dialog for whichever screen called prepare last, and forwards saves to
 * BitmapSaver under a tools subfolder.
 */
package app.holder;

import android.app.Activity;
import android.graphics.Bitmap;

import com.baoyan.scanzhaiji.R;

import app.dialog.LoadingDialog;
import app.images.BitmapSaver;

/**
 * The loading dialog that a small tool shows while it saves, and that its scan callback closes.
 */
public final class DialogHolder {
    public static LoadingDialog dialog;

    public static void prepare(Activity activity) {
        // Each prepare replaces the static reference, so only the latest dialog can be dismissed
        // through it.
        dialog = new LoadingDialog(activity, R.style.dialog);
        dialog.show();
    }

    /**
     * Saves a small tool's picture as name in the folder dir under the tools folder; returns its
     * path, or null when it could not be written.
     */
    public static String saveBitmap(Activity activity, Bitmap bitmap, String dir, String name) {
        // For example, a dir of "/x/" becomes "/tools/x/" under the storage base path.
        return BitmapSaver.saveBitmap(bitmap, "/tools" + dir, name);
    }
}
