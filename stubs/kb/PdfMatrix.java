// Stand-in for iText's PdfArray as a template's matrix, an internal of the PDF engine: the type PdfFormXObject reads from PdfTemplate.P.
package kb;

public class PdfMatrix extends PdfArray {
    public PdfMatrix(float[] values) {
        super(values);
    }
}
