// Stand-in for MPAndroidChart's Legend, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** Form (6: a line), vertical (3: bottom) and horizontal (1: left) alignment, orientation (1: horizontal). */
    public int form;
    public int verticalAlignment;
    public int horizontalAlignment;
    public int orientation;
    /** Whether it is drawn inside the chart's content. */
    public boolean drawInside;
}
