// Stand-in for MPAndroidChart's XAxis, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
