/*
 * Runs once the mix thread has a result. A null result or a failed save dismisses the shared
 * loading dialog and shows a toast. Otherwise the result is displayed and the saved file goes to
 * the media scanner.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.PictureHideActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.holder.DialogHolder;
import app.images.BitmapSaver;

/**
 * Runs on the main thread once the picture-hide mix ends: shows the result and saves it as a PNG
 * to scan, or, with no result, closes the loading dialog and says so.
 */
public final class ResultRunnable implements Runnable {
    public final BitmapMixThread thread;
    public final Bitmap result;
    public final int kind;

    public ResultRunnable(BitmapMixThread thread, Bitmap result, int kind) {
        this.thread = thread;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        PictureHideActivity activity = thread.activity;
        // The save runs on the thread that runs this Runnable. Files are named by hour, minute and
        // second, for example Image-14-05-09.png at 14:05:09.
        String path = result == null ? null : BitmapSaver.saveBitmap(result, "/幻影坦克/",
                "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png");
        if (path == null) {
            DialogHolder.dialog.dismiss();
            Toast.makeText(activity, "合成失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The image is shown before the scan starts. The loading dialog stays open until
        // HideResultScanListener closes it when the scan ends.
        activity.resultView.setImageBitmap(result);
        MediaScannerConnection.scanFile(activity, new String[]{path}, null, new HideResultScanListener(thread, path));
    }
}
