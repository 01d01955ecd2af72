// Stand-in for iText's Rectangle, an internal of the PDF engine: the corners b, h (lower left) and u, A (upper right) that PdfRectangle reads.
package kb;

public class Rectangle {
    public float b;
    public float h;
    public float u;
    public float A;
}
