// Stand-in for MPAndroidChart's AxisBase, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    /** Grid lines, granularity and the axis line are drawn or kept. */
    public boolean q = true;
    public boolean p;
    public boolean r = true;
    /** Whether the minimum (y) and maximum (x) are fixed; z is their span. */
    public boolean v;
    public boolean w;
    public float x;
    public float y;
    public float z;
}
