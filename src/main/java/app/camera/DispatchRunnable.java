package app.camera;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.holder.DialogHolder;

/**
 * Background work of the small tools; kind 4 saves the QR code shown in imageView as a PNG in the
 * app's pictures folder, then closes the loading dialog and tells the user where it went.
 */
public final class DispatchRunnable implements Runnable {
    public final QRCodeActivity activity;
    public final View view;
    public final ImageView imageView;
    public final int kind;

    public DispatchRunnable(QRCodeActivity activity, View view, ImageView imageView, int kind) {
        this.activity = activity;
        this.view = view;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        File file = new File(activity.getExternalFilesDir("Pictures"),
                "QRCode-" + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".png");
        boolean saved;
        try (FileOutputStream out = new FileOutputStream(file)) {
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            saved = false;
        }
        boolean done = saved;
        if (saved) {
            MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, null);
        }
        activity.runOnUiThread(() -> {
            DialogHolder.dialog.dismiss();
            Toast.makeText(activity, done ? "已保存到" + file.getPath() : "保存失败", Toast.LENGTH_SHORT).show();
        });
    }
}
