/*
 * Saves the QR bitmap now shown in the image view as a PNG named by the current time. On success
 * it asks the media scanner to index the file and leaves the rest to a MediaScanListener. On
 * failure it dismisses the shared loading dialog and shows a toast on the UI thread.
 * DialogHolder.prepare must have shown that dialog first, or the dismiss hits a null reference.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.listeners.MediaScanListener;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.holder.DialogHolder;

/**
 * Background work of the small tools; kind 4 saves the QR code shown in imageView as a PNG beside the
 * other small tools' pictures, and its scan callback closes the loading dialog and tells the user
 * where it went.
 */
public final class QrCodeSaveTask implements Runnable {
    public final QRCodeActivity activity;
    public final View view;
    public final ImageView imageView;
    public final int kind;

    public QrCodeSaveTask(QRCodeActivity activity, View view, ImageView imageView, int kind) {
        this.activity = activity;
        this.view = view;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The image view must hold a BitmapDrawable; any other drawable fails this cast.
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        String path = DialogHolder.saveBitmap(activity, bitmap, "/工具箱/二维码生成/",
                "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png");
        if (path != null) {
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener(activity, view, 8));
            return;
        }
        // The dialog and the toast must be touched on the main thread, so the failure path posts
        // to it instead of acting on the calling thread.
        activity.runOnUiThread(() -> {
            DialogHolder.dialog.dismiss();
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        });
    }
}
