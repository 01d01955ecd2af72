// Stand-in for iText's PdfObject as the element a PdfArray takes, an internal of the PDF engine: the type PdfRectangle's overrides name.
package kb;

public interface PdfArrayElement {
}
