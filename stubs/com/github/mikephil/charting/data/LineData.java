// Stand-in for MPAndroidChart's LineData, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.data;

public class LineData extends ChartData {
    public LineData(LineDataSet... sets) {
        super(sets);
    }
}
