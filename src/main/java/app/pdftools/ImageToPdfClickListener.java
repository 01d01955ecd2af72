/*
 * Click handler whose action code picks the behaviour: 0 starts image-to-PDF conversion if storage
 * write permission is held, and any other value closes the activity.
 */
package app.pdftools;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;

public class ImageToPdfClickListener implements View.OnClickListener {
    public final int action;
    public final ImageToPdfActivity activity;

    public ImageToPdfClickListener(ImageToPdfActivity imageToPdfActivity, int action) {
        this.action = action;
        this.activity = imageToPdfActivity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intrinsics.checkNotNull(this.activity, "context");
                // The toast shows before the permission check, so it also appears when only a
                // permission request follows.
                Toast.makeText(this.activity, "\u8bf7\u7a0d\u7b49\uff0c\u6b63\u5728\u8f6c\u5316\u4e2d", Toast.LENGTH_SHORT).show();
                ImageToPdfActivity imageToPdfActivity = this.activity;
                // A result other than 0 (PERMISSION_GRANTED) means the permission is not granted;
                // the request uses code 100, and this click starts no conversion.
                if (imageToPdfActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    imageToPdfActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                    return;
                } else {
                    new ConversionTask(imageToPdfActivity, null).execute(new Void[0]);
                    return;
                }
            default:
                this.activity.finish();
                return;
        }
    }
}
