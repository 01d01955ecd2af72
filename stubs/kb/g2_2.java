// Stand-in for iText's PdfName (an internal of the PDF engine under its obfuscated name): the names PdfFormXObject puts into a form XObject.
package kb;

public class g2_2 extends z_2 {
    public static final g2_2 U6 = new g2_2("Type");
    public static final g2_2 G7 = new g2_2("XObject");
    public static final g2_2 m6 = new g2_2("Subtype");
    public static final g2_2 F2 = new g2_2("Form");
    public static final g2_2 y5 = new g2_2("Resources");
    public static final g2_2 m0 = new g2_2("BBox");
    public static final g2_2 G2 = new g2_2("FormType");
    public static final g2_2 B4 = new g2_2("OC");
    public static final g2_2 X3 = new g2_2("Matrix");
    public static final g2_2 N3 = new g2_2("Length");

    public final String name;

    public g2_2(String name) {
        super(4);
        this.name = name;
    }
}
