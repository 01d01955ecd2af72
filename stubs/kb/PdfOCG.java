// Stand-in for iText's PdfOCG, an optional-content layer, an internal of the PDF engine: a(), the reference PdfFormXObject puts under OC.
package kb;

public interface PdfOCG {
    PdfObject a();
}
