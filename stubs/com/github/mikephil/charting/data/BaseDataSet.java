// Stand-in for MPAndroidChart's BaseDataSet, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

public class BaseDataSet implements IDataSet {
    /** The value label colours and text size. */
    public final List<Integer> valueColors = new ArrayList<>();
    public float valueTextSize = Utils.convertDpToPixel(9f);
}
