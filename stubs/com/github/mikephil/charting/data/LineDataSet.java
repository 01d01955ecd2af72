// Stand-in for MPAndroidChart's LineDataSet, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends BaseDataSet {
    public final List<Entry> entries;
    public final String label;
    /** The axis it is drawn against: 1 left, 2 right. */
    public int d = 1;
    /** Fill alpha and colour, highlight colour, whether circles have a hole. */
    public int y;
    public int x;
    public int t;
    public boolean I = true;
    public int color = ColorTemplate.a();
    public int circleColor = color;
    public float lineWidth = 1f;
    public float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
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
        lineWidth = Utils.d(width);
    }

    public void n(float radius) {
        circleRadius = Utils.d(radius);
    }
}
