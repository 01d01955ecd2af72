/*
 * Runs an image-to-PDF or PDF-to-image conversion on a worker thread while the owning activity's
 * progress bar is shown. onPreExecute shows the bar, doInBackground calls convert, which calls the
 * activity's conversion method, and onPostExecute hides the bar through hideProgress. The mode
 * field picks which activity type the stored target is cast to at every step.
 */
package app.pdftools;

import android.os.AsyncTask;
import android.view.View;

import app.base.TaskTag;

import com.ralrobex.pic_toolslibrary.pdf.ImageToPdfActivity;
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity;

/**
 * Mode 0 builds a PDF in ImageToPdfActivity; mode 1 renders a PDF to images in PdfToImageActivity.
 * The constructor used fixes both mode and target type.
 */
public class ConversionTask extends AsyncTask<Void, Void, Void> {
    /**
     * Any value other than 0 takes the PdfToImageActivity branches.
     */
    public int mode;
    public final Object target;

    /**
     * The listener argument is not stored; this constructor's parameter types only select mode 0.
     */
    public ConversionTask(ImageToPdfActivity imageToPdfActivity, ImageToPdfClickListener unusedListener) {
        this.mode = 0;
        this.target = imageToPdfActivity;
    }

    public Void convert() {
        switch (mode) {
            case 0: {
                ImageToPdfActivity imageToPdfActivity = (ImageToPdfActivity) this.target;
                imageToPdfActivity.createPdf();
                return null;
            }
            default: {
                PdfToImageActivity pdfToImageActivity = (PdfToImageActivity) this.target;
                // pdfUri is read from the activity on the worker thread when the task runs, not
                // when it was built.
                pdfToImageActivity.convertPdfToImages(pdfToImageActivity.pdfUri);
                return null;
            }
        }
    }

    /**
     * Hides the progress bar that onPreExecute showed.
     */
    public void hideProgress() {
        switch (mode) {
            case 0:
                ((ImageToPdfActivity) this.target).progressBar.setVisibility(View.GONE);
                return;
            default:
                ((PdfToImageActivity) this.target).progressBar.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public Void doInBackground(Void[] params) {
        // Both branches call convert, which switches on mode itself; the result is always null.
        switch (mode) {
            case 0:
                return convert();
            default:
                return convert();
        }
    }

    @Override
    public void onPostExecute(Void result) {
        // Runs on the main thread after convert returns, so the bar stays visible for the whole
        // conversion.
        switch (mode) {
            case 0:
                hideProgress();
                return;
            default:
                hideProgress();
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0:
                ((ImageToPdfActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                ((PdfToImageActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                return;
        }
    }

    public ConversionTask(PdfToImageActivity pdfToImageActivity, TaskTag tag) {
        // Mode 1 pairs with a PdfToImageActivity target; every cast in this class depends on that
        // pairing.
        this.mode = 1;
        this.target = pdfToImageActivity;
    }
}
