// Stand-in for iText's PdfNumber (an internal of the PDF engine under its obfuscated name): the int and float constructors PdfFormXObject and PdfRectangle call.
package kb;

public class i2_2 extends z_2 {
    public final double value;

    public i2_2(int value) {
        super(2);
        this.value = value;
    }

    public i2_2(float value) {
        super(2);
        this.value = value;
    }
}
