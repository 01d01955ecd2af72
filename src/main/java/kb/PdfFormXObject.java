/*
 * Builds a stream dictionary from a template. Fixed entries and the template's rectangle go in
 * first. Then come an optional layer entry and a matrix. Then the array from template.b.M() is
 * stored in b, and its length is recorded. The template's extra entries follow, and the
 * compression level is applied last.
 */
package kb;

public class PdfFormXObject extends PdfStream {
    public static final PdfNumber ONE;
    public static final PdfLiteral IDENTITY_MATRIX;

    static {
        new PdfNumber(0);
        ONE = new PdfNumber(1);
        IDENTITY_MATRIX = new PdfLiteral("[1 0 0 1 0 0]");
    }

    public PdfFormXObject(PdfTemplate template, int compressionLevel) {
        K(PdfName.U6, PdfName.G7);
        K(PdfName.m6, PdfName.F2);
        K(PdfName.y5, template.y0());
        K(PdfName.m0, new PdfRectangle(template.O));
        K(PdfName.G2, ONE);
        final PdfOCG layer = template.Q;
        // The entry under B4 is written only when the template has a layer.
        if (layer != null) {
            K(PdfName.B4, layer.a());
        }
        // Without a matrix on the template, the identity [1 0 0 1 0 0] is written.
        final PdfMatrix matrix = template.P;
        if (matrix == null) {
            K(PdfName.X3, IDENTITY_MATRIX);
        } else {
            K(PdfName.X3, matrix);
        }
        template.Y();
        // Y runs before M is read, and the entry under N3 records that array's length.
        int length = (b = template.b.M()).length;
        K(PdfName.N3, new PdfNumber(length));
        final PdfDictionary extra = template.T;
        if (extra != null) {
            // Copied last, so entries in extra replace earlier values under the same keys.
            A.putAll(extra.A);
        }
        // Called only after every dictionary entry, including the copied extras, is in place.
        N(compressionLevel);
    }
}
