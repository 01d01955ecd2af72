// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc, not served): the members the app calls; it shows the chosen page, rendered through the PdfiumCore stand-in.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

public class PDFView extends View {
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            int height = page.getHeight() * getWidth() / page.getWidth();
            canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private OnErrorListener onErrorListener;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Unlike android-pdf-viewer, which opens the file on a background task and lays out every
         * page, this renders only the default page, once, on the calling thread.
         */
        public void load() {
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r")) {
                PdfiumCore core = new PdfiumCore(getContext());
                PdfDocument document = core.newDocument(fd);
                core.openPage(document, defaultPage);
                int width = core.getPageWidth(document, defaultPage);
                int height = core.getPageHeight(document, defaultPage);
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                core.renderPageBitmap(document, bitmap, defaultPage, 0, 0, width, height, false);
                core.closeDocument(document);
                page = bitmap;
                invalidate();
            } catch (Exception e) {
                // With no listener the error is dropped here, where the library logs it.
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
