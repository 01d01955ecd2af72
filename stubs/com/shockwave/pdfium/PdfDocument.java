// Stand-in for pdfium-android's PdfDocument (native code that cannot load on the JVM): an open document of the PdfiumCore stand-in.
package com.shockwave.pdfium;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    final PDDocument document;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
