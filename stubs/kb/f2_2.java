// Stand-in for iText's PdfLiteral (an internal of the PDF engine under its obfuscated name): the text PdfFormXObject writes as the identity matrix.
package kb;

public class f2_2 extends z_2 {
    public final String text;

    public f2_2(String text) {
        super(0);
        this.text = text;
    }
}
