// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a chart of
// line and scatter series drawn plainly on a Canvas. Lines are joined point to point (smoothed for
// CUBIC_BEZIER), scatter points show their icon or a dot, the x labels run along the bottom or top and the
// labels of the enabled y axes along its side. A touch selects the nearest line point: the listener is told,
// a highlight line is drawn there and the marker view, if any, is drawn beside it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class CombinedChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    private CombinedData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private Entry highlightedEntry;
    private Highlight highlight;
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean scrollEnabled = true;
    private float extraLeftOffsetDp;
    private float extraTopOffsetDp;
    private float extraBottomOffsetDp;
    private float minOffsetDp = 15f;
    private float xMin;
    private float xMax;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // ---- settings

    public void setDescription(Description description) {
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The zoom and scroll flags here are stored and never read, so this chart cannot zoom or
     * scroll, unlike MPAndroidChart, where pinch, double-tap and drag gestures do.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void enableScroll() {
        scrollEnabled = true;
    }

    public void setExtraLeftOffset(float offsetDp) {
        extraLeftOffsetDp = offsetDp;
    }

    public void setExtraTopOffset(float offsetDp) {
        extraTopOffsetDp = offsetDp;
    }

    public void setExtraBottomOffset(float offsetDp) {
        extraBottomOffsetDp = offsetDp;
    }

    public void setMinOffset(float offsetDp) {
        minOffsetDp = offsetDp;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    // ---- data

    public void setData(CombinedData data) {
        this.data = data;
        highlight = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    public CombinedData getData() {
        return data;
    }

    public LineData getLineData() {
        return data != null ? data.getLineData() : null;
    }

    public ScatterData getScatterData() {
        return data != null ? data.getScatterData() : null;
    }

    /** Recomputes the axis ranges from the data. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (DataSet set : data.getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        xMin = minX;
        xMax = maxX == minX ? minX + 1f : maxX;
        if (left[0] <= left[1]) {
            axisLeft.calculate(left[0], left[1]);
        }
        if (right[0] <= right[1]) {
            axisRight.calculate(right[0], right[1]);
        }
    }

    /** Selects h's point, or clears the selection for null; with callListener the listener hears of it. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry entry = null;
        if (h != null) {
            // The point is looked up by x in the first line series alone, ignoring the highlight's
            // y and data set index; MPAndroidChart takes the entry the highlight names, in any
            // data set.
            entry = nearestLineEntry(h.getX());
        }
        highlight = entry != null ? h : null;
        highlightedEntry = entry;
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, h);
            }
        }
        invalidate();
    }

    /** Pixel position of entry e against the given y axis. */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        if (e == null) {
            return null;
        }
        computeContent();
        return new MPPointF(pixelX(e.getX()), pixelY(e.getY(), axis(axis)));
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        // Only a down or move selects, only among the first line series' points, and a touch never
        // clears the selection; in MPAndroidChart a tap on the selected value deselects it.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                computeContent();
                Entry entry = nearestLineEntry(valueX(event.getX()));
                if (entry != null && entry != highlightedEntry) {
                    highlightedEntry = entry;
                    highlight = new Highlight(entry.getX(), entry.getY());
                    if (selectionListener != null) {
                        selectionListener.onValueSelected(entry, highlight);
                    }
                    invalidate();
                }
                return true;
            }
            default:
                return true;
        }
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        // Neither grid lines, axis lines, the legend nor the description are drawn here, though
        // MPAndroidChart draws all of them by default.
        computeContent();
        drawXLabels(canvas);
        drawYLabels(canvas, axisLeft);
        drawYLabels(canvas, axisRight);
        LineData lineData = data.getLineData();
        if (lineData != null) {
            for (LineDataSet set : lineData.getDataSets()) {
                drawLine(canvas, set);
            }
        }
        if (highlightedEntry != null) {
            drawHighlight(canvas);
        }
        ScatterData scatterData = data.getScatterData();
        if (scatterData != null) {
            for (ScatterDataSet set : scatterData.getDataSets()) {
                drawScatter(canvas, set);
            }
        }
        if (highlightedEntry != null && marker != null) {
            // The marker is placed against the right axis whatever axis the series uses;
            // MPAndroidChart places it at the highlight's drawn position on that series' own axis.
            MPPointF point = getPosition(highlightedEntry, YAxis.AxisDependency.RIGHT);
            marker.refreshContent(highlightedEntry, highlight);
            marker.draw(canvas, point.x, point.y);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        YAxis y = axis(set.getAxisDependency());
        Path path = new Path();
        float prevX = pixelX(entries.get(0).getX());
        float prevY = pixelY(entries.get(0).getY(), y);
        path.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float px = pixelX(entries.get(i).getX());
            float py = pixelY(entries.get(i).getY(), y);
            // Smoothing here puts both control points at the segment's middle x, at the two ends'
            // heights; MPAndroidChart's cubic mode also weighs the neighbouring points by the
            // set's cubic intensity.
            if (set.getModeIsCubic()) {
                float midX = (prevX + px) / 2f;
                path.cubicTo(midX, prevY, midX, py, px, py);
            } else {
                path.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(set.getLineWidth()));
        linePaint.setColor(set.getColor());
        canvas.drawPath(path, linePaint);
        if (set.isDrawCirclesEnabled()) {
            linePaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                // Circles have a fixed 4dp radius in the line colour, whereas MPAndroidChart uses
                // the set's circle radius and circle colours.
                canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY(), y), dp(4f), linePaint);
            }
        }
    }

    private void drawScatter(Canvas canvas, ScatterDataSet set) {
        YAxis y = axis(set.getAxisDependency());
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(set.getColor());
        for (Entry e : set.getEntries()) {
            float px = pixelX(e.getX());
            float py = pixelY(e.getY(), y);
            Drawable icon = e.getIcon();
            if (set.isDrawIconsEnabled() && icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(12f);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) dp(12f);
                icon.setBounds((int) (px - w / 2f), (int) (py - h / 2f), (int) (px + w / 2f), (int) (py + h / 2f));
                icon.draw(canvas);
            } else if (set.getScatterShapeSize() > 0f) {
                // Every scatter point without an icon is a filled circle whose diameter is the
                // shape size; MPAndroidChart draws the set's chosen scatter shape instead.
                canvas.drawCircle(px, py, dp(set.getScatterShapeSize()) / 2f, linePaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        LineData lineData = data.getLineData();
        LineDataSet set = lineData != null && !lineData.getDataSets().isEmpty() ? lineData.getDataSets().get(0) : null;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set != null ? set.getHighLightColor() : 0xFF000000);
        linePaint.setStrokeWidth(dp(set != null ? set.getHighlightLineWidth() : 1f));
        float px = pixelX(highlightedEntry.getX());
        canvas.drawLine(px, content.top, px, content.bottom, linePaint);
    }

    private void drawXLabels(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        styleLabels(xAxis);
        int count = xAxis.getLabelCount();
        float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + dp(4f) - labelPaint.ascent()
                : content.top - dp(4f) - labelPaint.descent();
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            String label = xAxis.getFormattedLabel(value);
            float width = labelPaint.measureText(label);
            float px = pixelX(value) - width / 2f;
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                px = Math.max(0f, Math.min(px, getWidth() - width));
            }
            canvas.drawText(label, px, baseline, labelPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled() || axis.getAxisMaximum() == axis.getAxisMinimum()) {
            return;
        }
        styleLabels(axis);
        int count = axis.getLabelCount();
        for (int i = 0; i < count; i++) {
            float value = axis.getAxisMinimum() + (axis.getAxisMaximum() - axis.getAxisMinimum()) * i / (count - 1);
            String label = axis.getFormattedLabel(value);
            float py = pixelY(value, axis) - (labelPaint.ascent() + labelPaint.descent()) / 2f;
            float px = axis == axisRight ? content.right + dp(4f) : content.left - dp(4f) - labelPaint.measureText(label);
            canvas.drawText(label, px, py, labelPaint);
        }
    }

    // ---- geometry

    private void computeContent() {
        float min = dp(minOffsetDp);
        float labelHeight = xAxis.isEnabled() ? labelHeight(xAxis) + dp(4f) : 0f;
        float left = min + dp(extraLeftOffsetDp) + (axisLeft.isEnabled() ? maxLabelWidth(axisLeft) + dp(4f) : 0f);
        float right = getWidth() - min - (axisRight.isEnabled() ? maxLabelWidth(axisRight) + dp(4f) : 0f);
        float top = min + dp(extraTopOffsetDp);
        float bottom = getHeight() - min - dp(extraBottomOffsetDp);
        if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= labelHeight;
        } else {
            top += labelHeight;
        }
        content.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));
    }

    private float labelHeight(AxisBase axis) {
        styleLabels(axis);
        return labelPaint.descent() - labelPaint.ascent();
    }

    private float maxLabelWidth(YAxis axis) {
        if (axis.getAxisMaximum() == axis.getAxisMinimum()) {
            return 0f;
        }
        styleLabels(axis);
        return Math.max(labelPaint.measureText(axis.getFormattedLabel(axis.getAxisMaximum())),
                labelPaint.measureText(axis.getFormattedLabel(axis.getAxisMinimum())));
    }

    private void styleLabels(AxisBase axis) {
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextSize(dp(axis.getTextSize()));
        labelPaint.setTypeface(axis.getTypeface());
    }

    private YAxis axis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    private float pixelX(float value) {
        return content.left + (value - xMin) / (xMax - xMin) * content.width();
    }

    private float valueX(float pixel) {
        return xMin + (pixel - content.left) / content.width() * (xMax - xMin);
    }

    private float pixelY(float value, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            return content.centerY();
        }
        return content.bottom - (value - axis.getAxisMinimum()) / range * content.height();
    }

    private Entry nearestLineEntry(float x) {
        LineData lineData = getLineData();
        if (lineData == null || lineData.getDataSets().isEmpty()) {
            return null;
        }
        return lineData.getDataSets().get(0).getEntryForXValue(x, Float.NaN, DataSet.Rounding.CLOSEST);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
