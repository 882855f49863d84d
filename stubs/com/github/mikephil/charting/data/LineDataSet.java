// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a line series.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet implements ILineDataSet {
    /**
     * Only two of the library's modes; MPAndroidChart also has STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode {
        LINEAR,
        CUBIC_BEZIER,
    }

    /**
     * Defaults to 1 here, while MPAndroidChart's default line width is 2.5.
     */
    float lineWidth = 1f;
    float highlightLineWidth = 0.5f;
    boolean drawCircles = true;
    Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setHighlightLineWidth(float width) {
        this.highlightLineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public boolean getModeIsCubic() {
        return mode == Mode.CUBIC_BEZIER;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }
}
