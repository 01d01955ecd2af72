// Stand-in for MPAndroidChart's ChartData, which no registry serves under this name: the members BillFragment calls.
package c6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    /** The data sets. */
    public final List<g6.b_2> i;

    public c_2(g6.b_2... sets) {
        i = new ArrayList<>(Arrays.asList(sets));
    }
}
