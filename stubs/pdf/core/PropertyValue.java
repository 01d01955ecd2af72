// Stand-in for iText's PdfObject (an internal of the PDF engine under a renamed name): the values app/store's interfaces keep.
package pdf.core;

public interface PropertyValue {
}
