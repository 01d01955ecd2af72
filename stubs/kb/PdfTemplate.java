// Stand-in for iText's PdfTemplate, an internal of the PDF engine: the box O, matrix P, layer Q, extra entries T and content b that PdfFormXObject reads; nothing draws fonts or images through it, so its resources are empty.
package kb;

import java.io.ByteArrayOutputStream;

public class PdfTemplate {
    public Rectangle O = new Rectangle();
    public PdfMatrix P;
    public PdfOCG Q;
    public PdfDictionary T;
    public final Content b = new Content();

    public PdfObject y0() {
        return new PdfDictionary();
    }

    /** Checks the content before it is read; the stand-in keeps no graphics states to balance. */
    public void Y() {
    }

    public static class Content extends ByteArrayOutputStream {
        public byte[] M() {
            return toByteArray();
        }
    }
}
