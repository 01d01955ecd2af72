/*
 * Click handler for the PDF-to-image screen: action 0 opens a chooser for a PDF document, and any
 * other value starts conversion of the chosen PDF once storage write permission is held.
 */
package app.pdftools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;

import java.util.Objects;

public final class PdfToImageClickListener implements View.OnClickListener {
    public final int action;
    public final PdfToImageActivity activity;

    public PdfToImageClickListener(PdfToImageActivity pdfToImageActivity, int action) {
        this.action = action;
        this.activity = pdfToImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                Objects.requireNonNull(componentActivity);
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.setType("application/pdf");
                intent.addCategory("android.intent.category.OPENABLE");
                // The chooser result returns to the activity with request code 2.
                componentActivity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), 2);
                return;
            default:
                PdfToImageActivity pdfToImageActivity = this.activity;
                // With no PDF chosen, the click does nothing, not even a toast.
                if (pdfToImageActivity.pdfUri != null) {
                    Toast.makeText(pdfToImageActivity, "\u8bf7\u7a0d\u7b49\uff0c\u6b63\u5728\u8f6c\u5316\u4e2d", Toast.LENGTH_SHORT).show();
                    // Without the permission, code 100 is requested and no conversion starts on
                    // this click, though the toast has already shown.
                    if (pdfToImageActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        pdfToImageActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
                        return;
                    } else {
                        // ConversionTask gets the activity and null, and runs with no arguments.
                        new ConversionTask(pdfToImageActivity, null).execute(new Void[0]);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
