// Stand-in for MPAndroidChart's Legend, which no registry serves under this name: the members BillFragment calls.
package b6;

public class e_2 extends b_2 {
    /** Form (6: a line), vertical (3: bottom) and horizontal (1: left) alignment, orientation (1: horizontal). */
    public int l;
    public int h;
    public int g;
    public int i;
    /** Whether it is drawn inside the chart's content. */
    public boolean j;
}
