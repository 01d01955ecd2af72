/*
 * Runs deferred editor work chosen by a mode, with the target being whatever object that job
 * needs. Modes 0 and 1 size the image frame of the first or second edit page. Mode 2, posted by
 * the edit page's save button, captures the edited view to a JPEG, registers it with the media
 * store, opens the viewer and closes both edit pages. Any other mode moves from the tools screen
 * to the creation list.
 */
package app.editor.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baoyan.scanzhaiji.R;
import com.renratix.renratix.blendermixer.activity.FirstEditPageActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationListPageActivity;
import com.renratix.renratix.blendermixer.activity.MyCreationViewPageActivity;
import com.renratix.renratix.blendermixer.activity.SecondEditPageActivity;
import com.renratix.renratix.blendermixer.activity.ToolsMainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class DelayedEditTask implements Runnable {
    /**
     * Its runtime type depends on mode: FirstEditPageActivity for 0, SecondEditPageActivity for 1,
     * EditPageClickListener for 2 and ToolsMainActivity otherwise, since each branch casts it
     * without checking.
     */
    public final Object target;
    public final int mode;

    public DelayedEditTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                // Size the image container of the first edit page to the fitted bitmap
                try {
                    Bitmap bitmap = ((BitmapDrawable) ((FirstEditPageActivity) this.target).mainImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    // The container takes the fitted bitmap's width and height rather than the raw
                    // bitmap's.
                    Bitmap fittedBitmap = ((FirstEditPageActivity) this.target).scaleToFit(bitmap, ((FirstEditPageActivity) this.target).targetFrame);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(fittedBitmap.getWidth(), fittedBitmap.getHeight());
                    // The top margin scales 30 px of a 1080-wide design to the screen: width 1080
                    // gives 30, width 720 gives 20.
                    layoutParams.setMargins(0, (((FirstEditPageActivity) this.target).screenWidth * 30) / 1080, 0, 0);
                    ((FirstEditPageActivity) this.target).imageContainer.setLayoutParams(layoutParams);
                    return;
                } catch (Exception e) {
                    // Any failure here, such as a ClassCastException when the drawable is not a
                    // BitmapDrawable, leaves the layout as it was.
                    e.toString();
                    return;
                }
            case 1:
                // Size the edit container of the second edit page to the bitmap
                try {
                    Bitmap bitmap = ((BitmapDrawable) ((SecondEditPageActivity) this.target).mainImageView.getDrawable()).getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    // Unlike mode 0, the container uses the bitmap's own pixel size with no
                    // fitting.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
                    layoutParams.setMargins(0, (((SecondEditPageActivity) this.target).screenWidth * 30) / 1080, 0, 0);
                    ((SecondEditPageActivity) this.target).editContainer.setLayoutParams(layoutParams);
                    return;
                } catch (Exception e) {
                    e.toString();
                    return;
                }
            case 2:
                // Save the edited image, register it in the gallery and open it
                OverlayEditor overlay = ((EditPageClickListener) this.target).activity.currentOverlay;
                // The overlay may be absent when nothing was added; otherwise its edit state is
                // cleared before the view is captured.
                if (overlay != null) {
                    overlay.setInEdit(false);
                }
                ((EditPageClickListener) this.target).activity.editContainer.setDrawingCacheEnabled(false);
                ((EditPageClickListener) this.target).activity.editContainer.setDrawingCacheEnabled(true);
                ((EditPageClickListener) this.target).activity.editContainer.buildDrawingCache();
                SecondEditPageActivity.savedBitmap = ((EditPageClickListener) this.target).activity.editContainer.getDrawingCache();
                // The name is Date.toString plus .jpg, so it changes once per second; two saves in
                // the same second share a path and the later one overwrites the earlier.
                String fileName = Calendar.getInstance().getTime() + ".jpg";
                String appName = ((EditPageClickListener) this.target).activity.getResources().getString(R.string.app_name);
                // The folder is the app's external files directory for that subpath, followed
                // again by the app name and My Creation.
                String root = "" + SecondEditPageActivity.instance.getExternalFilesDir(appName + "/My Creation") + "/" + ((EditPageClickListener) this.target).activity.getResources().getString(R.string.app_name) + "/My Creation";
                String savedFilePath = root + File.separator + fileName;
                File folder = new File(root);
                if (!folder.exists()) {
                    // If the folder cannot be made, opening the stream below throws and lands in
                    // the catch.
                    folder.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(savedFilePath)) {
                    SecondEditPageActivity.savedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } catch (Exception e) {
                    // A failed write is told, and the editors stay open with the edit.
                    e.printStackTrace();
                    ((EditPageClickListener) this.target).activity.progressDialog.dismiss();
                    Toast.makeText(((EditPageClickListener) this.target).activity, "保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                String[] paths = {folder.getAbsolutePath()};
                String[] mimeTypes = {"image/*"};
                Context context = SecondEditPageActivity.instance;
                if (!TextUtils.isEmpty(savedFilePath)) {
                    File imageFile = new File(savedFilePath);
                    // From API 29 the file's image is inserted as a new media store entry;
                    // failures there are only logged and the save still goes on.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (imageFile.exists()) {
                            try {
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), (String) null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Below API 29 a row points the media store at the file path, and a scan
                        // broadcast asks the scanner to read it.
                        ContentValues values = new ContentValues();
                        values.put("_data", imageFile.getAbsolutePath());
                        values.put("mime_type", "image/jpeg");
                        values.put("datetaken", System.currentTimeMillis() + "");
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + imageFile.getAbsolutePath())));
                    }
                }
                // The viewer reads this path extra; its delete button removes the file at that
                // path.
                Intent intent = new Intent(((EditPageClickListener) this.target).activity, MyCreationViewPageActivity.class);
                intent.putExtra("path", savedFilePath);
                ((EditPageClickListener) this.target).activity.startActivity(intent);
                ((EditPageClickListener) this.target).activity.progressDialog.dismiss();
                // Both edit pages are closed through their static instances, so back from the
                // viewer does not return to them.
                FirstEditPageActivity.instance.finish();
                SecondEditPageActivity.instance.finish();
                MediaScannerConnection.scanFile(((EditPageClickListener) this.target).activity, paths, mimeTypes, null);
                return;
            default:
                // Starts the creation list and finishes the tools screen so back does not return
                // to it.
                Intent listIntent = new Intent((ToolsMainActivity) this.target, MyCreationListPageActivity.class);
                ((ToolsMainActivity) this.target).startActivity(listIntent);
                ((ToolsMainActivity) this.target).finish();
                return;
        }
    }
}
