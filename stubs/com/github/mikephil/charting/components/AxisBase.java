// Stand-in for MPAndroidChart's AxisBase, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /** Whether grid lines, the granularity and the axis line are drawn or kept. */
    public boolean drawGridLines = true;
    public boolean granularityEnabled;
    public boolean drawAxisLine = true;
    /** Whether the minimum and maximum are fixed; axisRange is their span. */
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMaximum;
    public float axisMinimum;
    public float axisRange;
}
