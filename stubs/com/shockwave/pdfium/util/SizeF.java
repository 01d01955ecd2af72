// Stand-in for pdfium-android's SizeF (beside the PdfiumCore stand-in): width a and height b in floats, as PageSizeCalculator builds and reads them.
package com.shockwave.pdfium.util;

public class SizeF {
    public final float a;
    public final float b;

    public SizeF(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
