// Stand-in for MPAndroidChart's Description, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
