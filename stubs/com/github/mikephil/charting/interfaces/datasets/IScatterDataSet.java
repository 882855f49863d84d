// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the view of a scatter data set that callers use.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet {
    int getEntryCount();

    boolean removeLast();

    void addEntry(Entry e);

    Entry getEntryForXValue(float xValue, float closestToY);

    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
}
