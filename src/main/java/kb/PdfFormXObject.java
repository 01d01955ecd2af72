package kb;

public class PdfFormXObject extends d3_2 {
    public static final i2_2 ONE;
    public static final f2_2 IDENTITY_MATRIX;

    static {
        new i2_2(0);
        ONE = new i2_2(1);
        IDENTITY_MATRIX = new f2_2("[1 0 0 1 0 0]");
    }

    public PdfFormXObject(h3_2 template, int compressionLevel) {
        K(g2_2.U6, g2_2.G7);
        K(g2_2.m6, g2_2.F2);
        K(g2_2.y5, template.y0());
        K(g2_2.m0, new PdfRectangle(template.O));
        K(g2_2.G2, ONE);
        final j2_2 layer = template.Q;
        if (layer != null) {
            K(g2_2.B4, layer.a());
        }
        // Without a matrix on the template, the identity [1 0 0 1 0 0] is written.
        final c1_2 matrix = template.P;
        if (matrix == null) {
            K(g2_2.X3, IDENTITY_MATRIX);
        } else {
            K(g2_2.X3, matrix);
        }
        template.Y();
        // Y runs before M is read, and the entry under N3 records that array's length.
        int length = (b = template.b.M()).length;
        K(g2_2.N3, new i2_2(length));
        final l1 extra = template.T;
        if (extra != null) {
            // Copied last, so entries in extra replace earlier values under the same keys.
            A.putAll(extra.A);
        }
        N(compressionLevel);
    }
}
