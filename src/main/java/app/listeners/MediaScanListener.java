/*
 * Runs when a media scan of a saved image finishes, and tells the user where the file went. The
 * constructor's type picks the activity class that target is cast to and the meaning of extra: for
 * types 0 to 7 extra is the saved path, and for any other type it is a View. Most branches
 * broadcast a MEDIA_SCANNER_SCAN_FILE intent with the scanned uri, dismiss the shared
 * DialogHolder.dialog, and then show a success Alerter. The constructor accepts any
 * BaseToolActivity, so each cast relies on the caller pairing type with the matching activity
 * subclass.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.base.BaseToolActivity;
import app.holder.DialogHolder;
import app.path.StoragePaths;

import com.baoyan.scanzhaiji.R;
import com.tapadoo.alerter.Alerter;
import com.ralrobex.pic_toolslibrary.ColorPictureActivity;
import com.ralrobex.pic_toolslibrary.PictureBlurActivity;
import com.ralrobex.pic_toolslibrary.PictureGreyActivity;
import com.ralrobex.pic_toolslibrary.PictureLowPolyActivity;
import com.ralrobex.pic_toolslibrary.PictureSketchActivity;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;
import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;
import com.ralrobex.smalltoolslibrary.DrawActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;

import java.io.File;
import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Stored as Object. Each case casts it to the class its type implies, and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int type;
    /**
     * For types 0 to 7 this is the saved file path as a String, and for every other type it is a
     * View. Passing the wrong kind makes the cast in that case fail.
     */
    public final Object extra;

    public MediaScanListener(BaseToolActivity target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        // Cases 0 to 6 follow one pattern and differ only in the activity class and, in cases 3
        // and 5, in how the title and text are obtained.
        switch (this.type) {
            case 0:
                ColorPictureActivity colorPictureActivity = (ColorPictureActivity) this.target;
                String outFile = (String) this.extra;
                int i = ColorPictureActivity.stateFlag;
                Objects.requireNonNull(colorPictureActivity);
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // The platform passes a null uri when the scan failed, and in that case the
                // broadcast goes out with no data.
                mediaScanIntent.setData(uri);
                colorPictureActivity.sendBroadcast(mediaScanIntent);
                // DialogHolder.dialog is a static field shared by every screen. If no dialog has
                // been stored there, this dereference throws NullPointerException before the
                // Alerter is shown.
                DialogHolder.dialog.dismiss();
                Alerter tipDialog = Alerter.create(colorPictureActivity);
                tipDialog.setTitle(R.string.保存成功);
                // The resource text and outFile are joined with no separator added between them.
                tipDialog.setText(colorPictureActivity.getString(R.string.已保存到) + outFile);
                tipDialog.setBackgroundColorInt(colorPictureActivity.getResources().getColor(R.color.success));
                tipDialog.show();
                return;
            case 1:
                PictureBlurActivity pictureBlurActivity = (PictureBlurActivity) this.target;
                String outFile2 = (String) this.extra;
                int i2 = PictureBlurActivity.stateFlag;
                Objects.requireNonNull(pictureBlurActivity);
                Intent mediaScanIntent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent2.setData(uri);
                pictureBlurActivity.sendBroadcast(mediaScanIntent2);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog2 = Alerter.create(pictureBlurActivity);
                tipDialog2.setTitle(R.string.保存成功);
                tipDialog2.setText(pictureBlurActivity.getString(R.string.已保存到) + outFile2);
                tipDialog2.setBackgroundColorInt(pictureBlurActivity.getResources().getColor(R.color.success));
                tipDialog2.show();
                return;
            case 2:
                PictureGreyActivity pictureGreyActivity = (PictureGreyActivity) this.target;
                String outFile3 = (String) this.extra;
                int i3 = PictureGreyActivity.stateFlag;
                Objects.requireNonNull(pictureGreyActivity);
                Intent mediaScanIntent3 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent3.setData(uri);
                pictureGreyActivity.sendBroadcast(mediaScanIntent3);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog3 = Alerter.create(pictureGreyActivity);
                tipDialog3.setTitle(R.string.保存成功);
                tipDialog3.setText(pictureGreyActivity.getString(R.string.已保存到) + outFile3);
                tipDialog3.setBackgroundColorInt(pictureGreyActivity.getResources().getColor(R.color.success));
                tipDialog3.show();
                return;
            case 3:
                PictureLowPolyActivity pictureLowPolyActivity = (PictureLowPolyActivity) this.target;
                String outFile4 = (String) this.extra;
                int i4 = PictureLowPolyActivity.stateFlag;
                Objects.requireNonNull(pictureLowPolyActivity);
                Intent mediaScanIntent4 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent4.setData(uri);
                pictureLowPolyActivity.sendBroadcast(mediaScanIntent4);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog4 = Alerter.create(pictureLowPolyActivity);
                // Uses literal strings here, where the neighbouring cases read string resources.
                tipDialog4.setTitle("保存成功");
                tipDialog4.setText("已保存到" + outFile4);
                tipDialog4.setBackgroundColorInt(pictureLowPolyActivity.getResources().getColor(R.color.success));
                tipDialog4.show();
                return;
            case 4:
                PictureSketchActivity pictureSketchActivity = (PictureSketchActivity) this.target;
                String outFile5 = (String) this.extra;
                int i5 = PictureSketchActivity.stateFlag;
                Objects.requireNonNull(pictureSketchActivity);
                Intent mediaScanIntent5 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent5.setData(uri);
                pictureSketchActivity.sendBroadcast(mediaScanIntent5);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog5 = Alerter.create(pictureSketchActivity);
                tipDialog5.setTitle(R.string.保存成功);
                tipDialog5.setText(pictureSketchActivity.getString(R.string.已保存到) + outFile5);
                tipDialog5.setBackgroundColorInt(pictureSketchActivity.getResources().getColor(R.color.success));
                tipDialog5.show();
                return;
            case 5:
                WaterMarkActivity waterMarkActivity = (WaterMarkActivity) this.target;
                String outFile6 = (String) this.extra;
                int i6 = WaterMarkActivity.stateFlag;
                Objects.requireNonNull(waterMarkActivity);
                Intent mediaScanIntent6 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent6.setData(uri);
                waterMarkActivity.sendBroadcast(mediaScanIntent6);
                DialogHolder.dialog.dismiss();
                // Uses its own resource names (save_success, save_to).
                Alerter tipDialog6 = Alerter.create(waterMarkActivity);
                tipDialog6.setTitle(R.string.save_success);
                tipDialog6.setText(waterMarkActivity.getString(R.string.save_to) + outFile6);
                tipDialog6.setBackgroundColorInt(waterMarkActivity.getResources().getColor(R.color.success));
                tipDialog6.show();
                return;
            case 6:
                AvatarMakeActivity avatarMakeActivity = (AvatarMakeActivity) this.target;
                String outFile7 = (String) this.extra;
                int i7 = AvatarMakeActivity.stateFlag;
                Objects.requireNonNull(avatarMakeActivity);
                Intent mediaScanIntent7 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent7.setData(uri);
                avatarMakeActivity.sendBroadcast(mediaScanIntent7);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog7 = Alerter.create(avatarMakeActivity);
                tipDialog7.setTitle(R.string.保存成功);
                tipDialog7.setText(avatarMakeActivity.getString(R.string.已保存到) + outFile7);
                tipDialog7.setBackgroundColorInt(avatarMakeActivity.getResources().getColor(R.color.success));
                tipDialog7.show();
                return;
            case 7:
                DrawActivity drawActivity = (DrawActivity) this.target;
                String outFile8 = (String) this.extra;
                int i8 = DrawActivity.DEFAULT_MODE;
                Objects.requireNonNull(drawActivity);
                Intent scanIntent8 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                // Unlike the other cases, this ignores the uri from the scanner and builds a
                // FileProvider content URI for outFile8, using the authority packageName +
                // ".fileprovider". It also does not dismiss DialogHolder.dialog.
                scanIntent8.setData(FileProvider.getUriForFile(drawActivity.getApplicationContext(), drawActivity.getPackageName() + ".fileprovider", new File(outFile8)));
                drawActivity.sendBroadcast(scanIntent8);
                Alerter tipDialog8 = Alerter.create(drawActivity);
                tipDialog8.setTitle("保存成功");
                // The message names a fixed folder rather than outFile8. The folder string is
                // appended directly to getBasePath() with no separator added.
                tipDialog8.setText("保存成功" + StoragePaths.getBasePath() + "tools/工具箱/简易画板/");
                tipDialog8.setBackgroundColorInt(drawActivity.getResources().getColor(R.color.success));
                tipDialog8.show();
                return;
            default:
                // Any type other than 0 to 7 lands here, expecting target to be a QRCodeActivity
                // and extra to be the root View.
                QRCodeActivity qrCodeActivity = (QRCodeActivity) this.target;
                View rootView = (View) this.extra;
                int i9 = QRCodeActivity.DEFAULT_MODE;
                Objects.requireNonNull(qrCodeActivity);
                Intent mediaScanIntent9 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent9.setData(uri);
                ((Activity) rootView.getContext()).sendBroadcast(mediaScanIntent9);
                DialogHolder.dialog.dismiss();
                Alerter tipDialog10 = Alerter.create((Activity) rootView.getContext());
                tipDialog10.setTitle(R.string.保存成功);
                // As in case 7, the text shows a fixed folder under getBasePath() rather than the
                // scanned path.
                tipDialog10.setText("保存成功" + StoragePaths.getBasePath() + "tools/工具箱/二维码生成/");
                tipDialog10.setBackgroundColorInt(qrCodeActivity.getResources().getColor(R.color.success));
                tipDialog10.show();
                return;
        }
    }
}
