// Stand-in for iText 7's PdfName (the PDF layout engine's names, not served under this name): the stroke opacity key TransparentColor puts.
package objects;

public enum KeyName {
    OPACITY
}
