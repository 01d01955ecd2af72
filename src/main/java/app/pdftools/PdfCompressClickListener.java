/*
 * Click handler for the compression screen, switched on an action code: 0 closes the activity, 1
 * opens the system picker for a PDF, and any other value compresses the chosen PDF or asks the
 * user to pick one.
 */
package app.pdftools;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;

public class PdfCompressClickListener implements View.OnClickListener {
    public final int action;
    public final PdfCompressActivity activity;

    public PdfCompressClickListener(PdfCompressActivity pdfCompressActivity, int action) {
        this.action = action;
        this.activity = pdfCompressActivity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                // The picked document's Uri comes back through the activity's onActivityResult
                // with request code 100.
                this.activity.startActivityForResult(intent, 100);
                return;
            default:
                PdfCompressActivity pdfCompressActivity = this.activity;
                if (pdfCompressActivity.pdfUri != null) {
                    Toast.makeText(pdfCompressActivity, "\u8bf7\u7a0d\u7b49\uff0c\u6b63\u5728\u8f6c\u5316\u4e2d", Toast.LENGTH_SHORT).show();
                    // The activity serves as both the target and the context for the task, and its
                    // pdfUri is handed to doInBackground.
                    new PdfCompressTask(pdfCompressActivity, pdfCompressActivity).execute(this.activity.pdfUri);
                    return;
                }
                Toast.makeText(pdfCompressActivity, "\u8bf7\u9009\u62e9\u4e00\u4e2a\u6587\u4ef6", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
