// Stand-in for MPAndroidChart's YAxis, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Whether the zero line is drawn. */
    public boolean drawZeroLine;
}
