// Stand-in for iText's PdfTemplate (an internal of the PDF engine under its obfuscated name): the box O, matrix P, layer Q, extra entries T and content b that PdfFormXObject reads; nothing draws fonts or images through it, so its resources are empty.
package kb;

import java.io.ByteArrayOutputStream;

public class h3_2 {
    public eb.t_2 O = new eb.t_2();
    public c1_2 P;
    public j2_2 Q;
    public l1 T;
    public final Content b = new Content();

    public z_2 y0() {
        return new l1();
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
