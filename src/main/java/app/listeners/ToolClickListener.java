/*
 * Handles clicks on the compress screen, with mode choosing the action. Mode 0 goes back, mode 1
 * asks for a permission through the shared permission manager with a ScreenPermissionCallback, and
 * any other mode compresses the loaded picture. Compression reads the activity's bitmap, source
 * file and quality bar, writes a JPEG into the tools' compress folder, then shows the result with
 * its size and path and passes the file to the media scanner. A missing bitmap or any exception
 * ends in an error alert instead.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PCCompressActivity;

import java.io.File;

import app.picker.MediaScanHelper;
import app.picker.PermissionConfig;
import app.path.StoragePaths;
import com.tapadoo.alerter.Alerter;

public final class ToolClickListener implements View.OnClickListener {
    public final int mode;
    public final PCCompressActivity activity;

    public ToolClickListener(PCCompressActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                PermissionConfig.permissionManager.request(activity, new ScreenPermissionCallback(activity, 0));
                break;
            default:
                // A null bitmap means no picture has been picked yet; returning here keeps
                // sourceFile from being touched.
                if (activity.bitmap == null) {
                    Alerter tipDialog = Alerter.create(activity);
                    tipDialog.setTitle(R.string.warm_tips);
                    tipDialog.setText(R.string.please_select_pic);
                    tipDialog.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
                    tipDialog.show();
                    return;
                }
                try {
                    // The output keeps the source file's name less its extension, so compressing
                    // the same source again reuses that name in the output folder.
                    String name = activity.sourceFile.getName().replaceFirst("\\.[^.]*$", "");
                    // The regex above drops only the last extension: "photo.final.png" becomes
                    // "photo.final", and a name with no dot stays the same.
                    ImageCompressHelper imageCompressHelper = new ImageCompressHelper(activity, null);
                    // The bitmap's own width and height are passed as the limits, with the values
                    // copied onto the helper before compressFile runs.
                    float width = activity.bitmap.getWidth();
                    imageCompressHelper.maxWidth = width;
                    float height = activity.bitmap.getHeight();
                    imageCompressHelper.maxHeight = height;
                    // Quality is taken directly from the quality bar's progress.
                    int progress = activity.binding.qualityBar.getProgress();
                    imageCompressHelper.quality = progress;
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    imageCompressHelper.format = compressFormat;
                    imageCompressHelper.outputName = name;
                    // Output goes under the tools' public folder, where the gallery finds it.
                    String cacheDir = StoragePaths.getBasePath().concat("toolsbox/compress/");
                    imageCompressHelper.cacheDir = cacheDir;
                    // compressFile may throw, and anything thrown from here on ends in the catch
                    // below, so the result views are left untouched.
                    File file = imageCompressHelper.compressFile(activity.sourceFile);
                    activity.compressedFile = file;
                    activity.binding.resultImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    // The size shown is the written file's length, formatted by the activity.
                    activity.binding.sizeText.setText(String.format("Size : %s", activity.formatSize(activity.compressedFile.length())));
                    Alerter successDialog = Alerter.create(activity);
                    successDialog.setTitle(R.string.quality_success);
                    // The shown path is the written file's.
                    successDialog.setText(activity.getString(R.string.save_to) + file.getAbsolutePath());
                    successDialog.setBackgroundColorInt(activity.getResources().getColor(R.color.success));
                    successDialog.show();
                    // The scan helper is made on first use and kept on the activity for later
                    // clicks.
                    if (activity.mediaScanHelper == null) {
                        activity.mediaScanHelper = new MediaScanHelper(activity);
                    }
                    // Scans the written file, so that it reaches the gallery.
                    activity.mediaScanHelper.scanFile(file.getAbsolutePath(), "image/jpeg");
                    return;
                } catch (Exception e) {
                    Alerter failDialog = Alerter.create(activity);
                    failDialog.setTitle(R.string.quality_fail);
                    // String.valueOf turns a null message into the text "null" rather than
                    // failing.
                    failDialog.setText(String.valueOf(e.getMessage()));
                    failDialog.setBackgroundColorInt(activity.getResources().getColor(R.color.error));
                    failDialog.show();
                    return;
                }
        }
    }
}
