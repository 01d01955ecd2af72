// Stand-in for iText's PdfName, an internal of the PDF engine: the names PdfFormXObject puts into a form XObject.
package kb;

public class PdfName extends PdfObject {
    public static final PdfName U6 = new PdfName("Type");
    public static final PdfName G7 = new PdfName("XObject");
    public static final PdfName m6 = new PdfName("Subtype");
    public static final PdfName F2 = new PdfName("Form");
    public static final PdfName y5 = new PdfName("Resources");
    public static final PdfName m0 = new PdfName("BBox");
    public static final PdfName G2 = new PdfName("FormType");
    public static final PdfName B4 = new PdfName("OC");
    public static final PdfName X3 = new PdfName("Matrix");
    public static final PdfName N3 = new PdfName("Length");

    public final String name;

    public PdfName(String name) {
        super(4);
        this.name = name;
    }
}
