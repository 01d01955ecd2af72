package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.fragment.app.SharedCompanion;
import androidx.recyclerview.widget.ScreenPermissionCallback;

import com.baoyan.scanzhaiji.R;
import com.ralrobex.pic_toolslibrary.PCCompressActivity;

import java.io.File;

import app.picker.MediaScanHelper;
import app.picker.PermissionConfig;
import app.path.StoragePaths;
import app.tools.CompressDefaults;
import com.tapadoo.alerter.Alerter;

/**
 * Click listener for the compress screen. Mode 0 goes back, mode 1 requests permission through the
 * shared manager, and any other value compresses the selected image.
 */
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
                PCCompressActivity pCCompressActivity = activity;
                // Returns before sourceFile is read, because the compress path below needs both
                // the bitmap and its file.
                if (pCCompressActivity.bitmap == null) {
                    Alerter tipDialog = Alerter.create(pCCompressActivity);
                    tipDialog.setTitle(R.string.warm_tips);
                    tipDialog.setText(R.string.please_select_pic);
                    tipDialog.setBackgroundColorInt(pCCompressActivity.getResources().getColor(R.color.error));
                    tipDialog.show();
                    return;
                }
                SharedCompanion compressDefaults = CompressDefaults.DEFAULT;
                try {
                    // The output keeps the source file's name less its extension, so compressing
                    // the same source again reuses that name in the output folder.
                    String name = pCCompressActivity.sourceFile.getName().replaceFirst("\\.[^.]*$", "");
                    ImageCompressHelper imageCompressHelper = new ImageCompressHelper(pCCompressActivity, null);
                    // The limits equal the loaded bitmap's own size. For example, a 1080×1920
                    // bitmap gives maxWidth 1080f and maxHeight 1920f.
                    float width = pCCompressActivity.bitmap.getWidth();
                    // Sorts a local array; the result is not used.
                    int[] widthOrder = {1, 5};
                    for (int i = 1; i < widthOrder.length; i++) {
                        int key = widthOrder[i];
                        int j = i;
                        while (j > 0 && key < widthOrder[j - 1]) {
                            widthOrder[j] = widthOrder[j - 1];
                            j--;
                        }
                        widthOrder[j] = key;
                    }
                    imageCompressHelper.maxWidth = width;
                    float height = pCCompressActivity.bitmap.getHeight();
                    // Sorts a local array; the result is not used.
                    int[] heightOrder = {9, 4};
                    for (int i = 0; i < heightOrder.length - 1; i++) {
                        int min = i;
                        for (int j = i + 1; j < heightOrder.length; j++) {
                            if (heightOrder[min] > heightOrder[j]) {
                                min = j;
                            }
                        }
                        if (min != i) {
                            int temp = heightOrder[i];
                            heightOrder[i] = heightOrder[min];
                            heightOrder[min] = temp;
                        }
                    }
                    imageCompressHelper.maxHeight = height;
                    // Quality is the bar's raw progress, passed on unchanged.
                    int progress = pCCompressActivity.binding.qualityBar.getProgress();
                    // Sorts a local array; the result is not used.
                    int[] qualityOrder = {1, 5};
                    for (int i = 1; i < qualityOrder.length; i++) {
                        int key = qualityOrder[i];
                        int j = i;
                        while (j > 0 && key < qualityOrder[j - 1]) {
                            qualityOrder[j] = qualityOrder[j - 1];
                            j--;
                        }
                        qualityOrder[j] = key;
                    }
                    imageCompressHelper.quality = progress;
                    // Output is always JPEG, whatever the source format.
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // Sorts a local array; the result is not used.
                    int[] formatOrder = {1, 5};
                    for (int i = 1; i < formatOrder.length; i++) {
                        int key = formatOrder[i];
                        int j = i;
                        while (j > 0 && key < formatOrder[j - 1]) {
                            formatOrder[j] = formatOrder[j - 1];
                            j--;
                        }
                        formatOrder[j] = key;
                    }
                    imageCompressHelper.format = compressFormat;
                    // Sorts a local array; the result is not used.
                    int[] nameOrder = {1, 5};
                    for (int i = 1; i < nameOrder.length; i++) {
                        int key = nameOrder[i];
                        int j = i;
                        while (j > 0 && key < nameOrder[j - 1]) {
                            nameOrder[j] = nameOrder[j - 1];
                            j--;
                        }
                        nameOrder[j] = key;
                    }
                    imageCompressHelper.outputName = name;
                    // Output goes under the tools' public folder, where the gallery finds it.
                    String cacheDir = StoragePaths.getBasePath().concat("toolsbox/compress/");
                    // Sorts a local array; the result is not used.
                    int[] dirOrder = {9, 4};
                    for (int i = 0; i < dirOrder.length - 1; i++) {
                        int min = i;
                        for (int j = i + 1; j < dirOrder.length; j++) {
                            if (dirOrder[min] > dirOrder[j]) {
                                min = j;
                            }
                        }
                        if (min != i) {
                            int temp = dirOrder[i];
                            dirOrder[i] = dirOrder[min];
                            dirOrder[min] = temp;
                        }
                    }
                    imageCompressHelper.cacheDir = cacheDir;
                    // Sorts a local array; the result is not used.
                    int[] fileOrder = {9, 4};
                    for (int i = 0; i < fileOrder.length - 1; i++) {
                        int min = i;
                        for (int j = i + 1; j < fileOrder.length; j++) {
                            if (fileOrder[min] > fileOrder[j]) {
                                min = j;
                            }
                        }
                        if (min != i) {
                            int temp = fileOrder[i];
                            fileOrder[i] = fileOrder[min];
                            fileOrder[min] = temp;
                        }
                    }
                    // compressedFile is set only after compressFile returns. If it throws, the
                    // previous file, preview and size text stay as they were.
                    File file = imageCompressHelper.compressFile(pCCompressActivity.sourceFile);
                    pCCompressActivity.compressedFile = file;
                    // Decodes the written file, so the preview shows the saved result rather than
                    // the in-memory bitmap.
                    pCCompressActivity.binding.resultImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    pCCompressActivity.binding.sizeText.setText(String.format("Size : %s", pCCompressActivity.formatSize(pCCompressActivity.compressedFile.length())));
                    Alerter successDialog = Alerter.create(pCCompressActivity);
                    successDialog.setTitle(R.string.quality_success);
                    // The shown path is the written file's.
                    successDialog.setText(pCCompressActivity.getString(R.string.save_to) + file.getAbsolutePath());
                    successDialog.setBackgroundColorInt(pCCompressActivity.getResources().getColor(R.color.success));
                    successDialog.show();
                    // Created on the first successful compression and reused after that.
                    if (pCCompressActivity.mediaScanHelper == null) {
                        pCCompressActivity.mediaScanHelper = new MediaScanHelper(pCCompressActivity);
                    }
                    // Scans the written file, so that it reaches the gallery.
                    pCCompressActivity.mediaScanHelper.scanFile(file.getAbsolutePath(), "image/jpeg");
                    return;
                } catch (Exception e) {
                    Alerter failDialog = Alerter.create(pCCompressActivity);
                    failDialog.setTitle(R.string.quality_fail);
                    failDialog.setText(String.valueOf(e.getMessage()));
                    failDialog.setBackgroundColorInt(pCCompressActivity.getResources().getColor(R.color.error));
                    failDialog.show();
                    return;
                }
        }
    }
}
