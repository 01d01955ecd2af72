// Stand-in for MPAndroidChart's IDataSet, which no registry serves: the members BillFragment calls.
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
