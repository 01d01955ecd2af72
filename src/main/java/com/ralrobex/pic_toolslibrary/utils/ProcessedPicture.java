/*
 * Hands a background picture result to the UI thread. handler is bound to the main looper with
 * this object as its callback, so every message sent to it runs handleMessage there.
 * createOutputFile must run before a successful message arrives, because handleMessage reads
 * outputFile for both the media scan and the toast.
 */
package com.ralrobex.pic_toolslibrary.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.holder.DialogHolder;
import app.path.StoragePaths;

/**
 * The main-thread end of a PictureProcessTask: message 1 brings the PNG written to the output
 * file, or null when it failed; the picture is shown, the file scanned and its place told.
 */
public final class ProcessedPicture implements Handler.Callback {
    public final Activity activity;
    public final ImageView resultView;
    public final String folder;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public File outputFile;

    public ProcessedPicture(Activity activity, ImageView resultView, String folder) {
        this.activity = activity;
        this.resultView = resultView;
        this.folder = folder;
    }

    /** A new PNG file named Image-HH-mm-ss.png in the tool's folder. */
    public File createOutputFile() {
        File dir = new File(StoragePaths.getBasePath(), folder);
        // mkdirs creates the tool folder and any missing parents. When the folder already exists
        // it returns false without throwing, and that result is ignored.
        dir.mkdirs();
        // The name has one-second resolution and no date. A call at 14:05:09 gives
        // Image-14-05-09.png, and any other call within that same second gives the same path.
        outputFile = new File(dir, "Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png");
        return outputFile;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The dialog is dismissed before the null check, so it closes on failure as well as on
        // success.
        DialogHolder.dialog.dismiss();
        // message.what is never read. Any message whose obj is a byte array or null is treated as
        // the result.
        byte[] png = (byte[]) message.obj;
        if (png == null) {
            Toast.makeText(activity, "处理失败", Toast.LENGTH_SHORT).show();
            return true;
        }
        resultView.setImageBitmap(BitmapFactory.decodeByteArray(png, 0, png.length));
        MediaScannerConnection.scanFile(activity, new String[]{outputFile.getAbsolutePath()}, null, null);
        Toast.makeText(activity, activity.getString(R.string.已保存到) + outputFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
