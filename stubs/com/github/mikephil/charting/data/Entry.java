// Stand-in for MPAndroidChart's Entry, which no registry serves: the members BillObserver calls.
package com.github.mikephil.charting.data;

public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
