// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): the scatter series of a chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

public class ScatterData {
    final List<ScatterDataSet> dataSets = new ArrayList<>();

    public ScatterData() {
    }

    public void addDataSet(ScatterDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public IScatterDataSet getDataSetByLabel(String label, boolean ignoreCase) {
        for (ScatterDataSet set : dataSets) {
            if (ignoreCase ? set.getLabel().equalsIgnoreCase(label) : set.getLabel().equals(label)) {
                return set;
            }
        }
        return null;
    }

    public List<ScatterDataSet> getDataSets() {
        return dataSets;
    }
}
