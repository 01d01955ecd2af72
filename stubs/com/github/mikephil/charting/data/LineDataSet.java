// Stand-in for MPAndroidChart's LineDataSet, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends BaseDataSet {
    public final List<Entry> entries;
    public final String label;
    /** The axis it is drawn against: 1 left, 2 right. */
    public int axisDependency = 1;
    /** Fill alpha and colour, highlight colour, whether circles have a hole. */
    public int fillAlpha;
    public int fillColor;
    public int highLightColor;
    public boolean drawCircleHole = true;
    public int color = ColorTemplate.getHoloBlue();
    public int circleColor = color;
    public float lineWidth = 1f;
    public float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Line width and circle radius in dp. */
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(width);
    }

    public void setCircleRadius(float radius) {
        // Any radius is stored here, unlike MPAndroidChart, which ignores a radius under 1 dp.
        circleRadius = Utils.convertDpToPixel(radius);
    }
}
