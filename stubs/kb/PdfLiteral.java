// Stand-in for iText's PdfLiteral, an internal of the PDF engine: the text PdfFormXObject writes as the identity matrix.
package kb;

public class PdfLiteral extends PdfObject {
    public final String text;

    public PdfLiteral(String text) {
        super(0);
        this.text = text;
    }
}
