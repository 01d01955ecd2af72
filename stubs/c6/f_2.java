// Stand-in for MPAndroidChart's LineData, which no registry serves under this name: the members BillFragment calls.
package c6;

public class f_2 extends c_2 {
    public f_2(g_2... sets) {
        super(sets);
    }
}
