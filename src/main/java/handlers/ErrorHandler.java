/*
 * Listens for the PDF viewer's load errors and shows a short toast on the given activity; the
 * throwable itself is neither logged nor shown.
 */
package handlers;

import android.widget.Toast;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.ralrobex.pic_toolslibrary.pdf.PdfCompressActivity;

/**
 * Tells the user when the chosen PDF cannot be shown.
 */
public final class ErrorHandler implements OnErrorListener {
    public final PdfCompressActivity activity;

    public ErrorHandler(PdfCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(activity, "PDF打开失败", Toast.LENGTH_SHORT).show();
    }
}
