// Stand-in for iText's PdfObject, an internal of the PDF engine: the base that x_2 and y0_2 build with their type.
package kb;

public abstract class PdfObject implements PdfArrayElement {
    public final int type;

    protected PdfObject(int type) {
        this.type = type;
    }
}
