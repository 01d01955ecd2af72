/*
 * Shows a long toast on the screen that ran a PDF job, saying where its output was saved. run()
 * only tells kind 22 apart from every other kind, and casts target to that branch's activity type,
 * so a mismatched target throws ClassCastException.
 */
package androidx.activity;

import android.widget.Toast;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;

/**
 * Runnables of several screens in one class: kind picks the screen and its step.
 * 22: ImageToPdfActivity's PDF is written; 23: PdfToImageActivity's pages are zipped. Any other
 * kind, such as ToolbarWindowCallback's 1, takes the PdfToImageActivity branch.
 */
public final class PdfDoneToast implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Both values are stored as given, and nothing checks that target suits kind until run() casts
     * it.
     */
    public PdfDoneToast(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                Toast.makeText((ImageToPdfActivity) target, "PDF已保存到Documents/ALL IN ONE PDF", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText((PdfToImageActivity) target, "图片已打包保存到Documents/ALL IN ONE PDF", Toast.LENGTH_LONG).show();
        }
    }
}
