package kb;

/**
 * Subclasses build PdfObject with 0, whereas x_2 passes 6.
 */
public abstract class y0_2 extends PdfObject {
    protected y0_2() {
        super(0);
    }
}
