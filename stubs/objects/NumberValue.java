// Stand-in for iText 7's PdfNumber (the PDF layout engine's numbers, not served under this name): the float constructor TransparentColor calls.
package objects;

public class NumberValue {
    public final float value;

    public NumberValue(float value) {
        this.value = value;
    }
}
