// Stand-in for iText's Rectangle (an internal of the PDF engine under its obfuscated name): the corners b, h (lower left) and u, A (upper right) that y2_2 reads.
package eb;

public class t_2 {
    public float b;
    public float h;
    public float u;
    public float A;
}
