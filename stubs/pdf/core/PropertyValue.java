// Stand-in for iText's PdfObject, an internal of the PDF engine: the values app/store's interfaces keep.
package pdf.core;

public interface PropertyValue {
}
