// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): line and scatter series drawn together.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CombinedData {
    private LineData lineData;
    private ScatterData scatterData;

    public CombinedData() {
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    public void setData(ScatterData data) {
        this.scatterData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public ScatterData getScatterData() {
        return scatterData;
    }

    /** All data sets: the line series first, then the scatter series. */
    public List<DataSet> getDataSets() {
        List<DataSet> sets = new ArrayList<>();
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        if (scatterData != null) {
            sets.addAll(scatterData.getDataSets());
        }
        return sets;
    }
}
