// Stand-in for pdfium-android's Size (beside the PdfiumCore stand-in): width a and height b, as PageSizeCalculator reads them.
package com.shockwave.pdfium.util;

public class Size {
    public final int a;
    public final int b;

    public Size(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
