// Stand-in for MPAndroidChart's YAxis, which no registry serves under this name: the members BillFragment calls.
package b6;

public class h_2 extends a_2 {
    /** Whether the zero line is drawn. */
    public boolean C;
}
