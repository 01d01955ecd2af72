// Stand-in for iText's PdfNumber, an internal of the PDF engine: the int and float constructors PdfFormXObject and PdfRectangle call.
package kb;

public class PdfNumber extends PdfObject {
    public final double value;

    public PdfNumber(int value) {
        super(2);
        this.value = value;
    }

    public PdfNumber(float value) {
        super(2);
        this.value = value;
    }
}
