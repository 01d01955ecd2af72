// Stand-in for iText's PdfObject, an internal of the PDF engine: the values MatrixTransformer's maps hold.
package pdf.core;

public interface ValueSetter {
}
