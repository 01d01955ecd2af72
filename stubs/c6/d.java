// Stand-in for MPAndroidChart's BaseDataSet, which no registry serves under this name: the members BillFragment calls.
package c6;

import java.util.ArrayList;
import java.util.List;

public class d implements g6.b_2 {
    /** The value label colours and text size. */
    public final List<Integer> b = new ArrayList<>();
    public float m = j6.g_2.d(9f);
}
