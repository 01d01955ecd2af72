// Stand-in for MPAndroidChart's LineDataSet, which no registry serves under this name: the members BillFragment calls.
package c6;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class g_2 extends d {
    public final List<Entry> entries;
    public final String label;
    /** The axis it is drawn against: 1 left, 2 right. */
    public int d = 1;
    /** Fill alpha and colour, highlight colour, whether circles have a hole. */
    public int y;
    public int x;
    public int t;
    public boolean I = true;
    public int color = j6.a_2.a();
    public int circleColor = color;
    public float lineWidth = 1f;
    public float circleRadius = 4f;

    public g_2(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void l(int color) {
        this.color = color;
    }

    public void m(int color) {
        circleColor = color;
    }

    /** Line width and circle radius in dp. */
    public void o(float width) {
        lineWidth = j6.g_2.d(width);
    }

    public void n(float radius) {
        circleRadius = j6.g_2.d(radius);
    }
}
