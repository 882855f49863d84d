// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a y axis, left or right, with room above and below the data in percent of its range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT,
        RIGHT,
    }

    private final AxisDependency dependency;
    private float spaceTopPercent = 10f;
    private float spaceBottomPercent = 10f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public void setSpaceTop(float percent) {
        this.spaceTopPercent = percent;
    }

    public void setSpaceBottom(float percent) {
        this.spaceBottomPercent = percent;
    }

    @Override
    protected float spaceTopFraction() {
        return spaceTopPercent / 100f;
    }

    @Override
    protected float spaceBottomFraction() {
        return spaceBottomPercent / 100f;
    }
}
