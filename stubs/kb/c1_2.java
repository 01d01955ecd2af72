// Stand-in for iText's PdfArray as a template's matrix (an internal of the PDF engine under its obfuscated name): the type PdfFormXObject reads from h3_2.P.
package kb;

public class c1_2 extends s0_2 {
    public c1_2(float[] values) {
        super(values);
    }
}
