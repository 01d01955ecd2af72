// Stand-in for MPAndroidChart's ChartData, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class ChartData {
    /** The data sets. */
    public final List<IDataSet> dataSets;

    public ChartData(IDataSet... sets) {
        dataSets = new ArrayList<>(Arrays.asList(sets));
    }
}
