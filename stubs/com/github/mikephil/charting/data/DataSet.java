// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a labelled list of entries, kept sorted by x.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class DataSet {
    public enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }

    private static final Comparator<Entry> BY_X = (a, b) -> Float.compare(a.getX(), b.getX());

    protected final List<Entry> entries;
    private final String label;
    int color = 0xFF000000;
    int highlightColor = 0xFF000000;
    boolean drawValues = true;
    boolean drawIcons = true;
    boolean highlightEnabled = true;
    boolean drawHorizontalHighlightIndicator = true;
    YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    protected DataSet(List<Entry> entries, String label) {
        // This copies the list and sorts it by x, while MPAndroidChart's DataSet keeps the
        // caller's list as given, unsorted.
        this.entries = new ArrayList<>(entries != null ? entries : Collections.<Entry>emptyList());
        Collections.sort(this.entries, BY_X);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public boolean removeLast() {
        if (entries.isEmpty()) {
            return false;
        }
        entries.remove(entries.size() - 1);
        return true;
    }

    public void addEntry(Entry e) {
        entries.add(e);
        // This re-sorts after each add, while MPAndroidChart's addEntry appends without sorting
        // and returns a boolean.
        Collections.sort(entries, BY_X);
    }

    public Entry getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** The entry whose x is nearest xValue (the next one up or down for UP / DOWN), or null if there is none. */
    public Entry getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        Entry best = null;
        for (Entry e : entries) {
            float dx = e.getX() - xValue;
            if (rounding == Rounding.UP && dx < 0 || rounding == Rounding.DOWN && dx > 0) {
                continue;
            }
            if (best == null || Math.abs(dx) < Math.abs(best.getX() - xValue)
                    || dx == best.getX() - xValue && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = e;
            }
        }
        return best;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHighLightColor(int color) {
        this.highlightColor = color;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        this.drawHorizontalHighlightIndicator = enabled;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public int getColor() {
        return color;
    }

    public int getHighLightColor() {
        return highlightColor;
    }

    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }
}
