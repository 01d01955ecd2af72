// Stand-in for iText's PdfObject (an internal of the PDF engine under its obfuscated name): the base that x_2 and y0_2 build with their type.
package kb;

public abstract class z_2 implements l2_2 {
    public final int type;

    protected z_2(int type) {
        this.type = type;
    }
}
