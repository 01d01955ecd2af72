// Stand-in for pdfium-android's PdfiumCore (native code that cannot load on the JVM): the members the app calls, handing the work to Apache PDFBox.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        densityDpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        return newDocument(fd, null);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new PdfDocument(PDDocument.load(bytes.toByteArray(), password == null ? "" : password));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        // Opens nothing and gives back the index as the page handle. pdfium-android returns a
        // native page pointer, and its size calls give 0 for a page not opened first.
        return pageIndex;
    }

    /** The page's width in pixels at the screen's density. */
    public int getPageWidth(PdfDocument doc, int index) {
        return (int) (box(doc, index).getWidth() * densityDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (box(doc, index).getHeight() * densityDpi / 72);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        try {
            // Scales by drawSizeX alone and ignores renderAnnot, while pdfium-android stretches
            // the page to drawSizeX by drawSizeY and can draw annotations.
            BufferedImage image = new PDFRenderer(doc.document)
                    .renderImage(pageIndex, drawSizeX / box(doc, pageIndex).getWidth(), ImageType.ARGB);
            int width = Math.min(image.getWidth(), bitmap.getWidth() - startX);
            int height = Math.min(Math.min(image.getHeight(), drawSizeY), bitmap.getHeight() - startY);
            int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
            bitmap.setPixels(pixels, 0, width, startX, startY, width, height);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }

    private static PDRectangle box(PdfDocument doc, int index) {
        return doc.document.getPage(index).getCropBox();
    }
}
