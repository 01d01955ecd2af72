package kb;

/**
 * Subclasses build z_2 with 0, whereas x_2 passes 6.
 */
public abstract class y0_2 extends z_2 {
    protected y0_2() {
        super(0);
    }
}
