/*
 * Shows a chart marker reading "SOLD" plus a sale price when the highlighted point lines up with a
 * property sale event. In the one-year mode it looks up the rounded x value directly in the
 * one-year map. In the five-year mode it asks HistoricalGraphUtil for a nearby entry in the
 * five-year scatter data, then looks up that entry's rounded x. The caller sets
 * graphOneYearIsShowing before highlights arrive and calls setOffset before drawing, because
 * getOffset places the marker beside that point.
 */
package com.garraro.android.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.garraro.android.core.R;
import com.garraro.android.core.model.PropertySaleEvent;
import com.garraro.android.core.util.avm.HistoricalGraphUtil;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class SaleEventMarkerView extends MarkerView {

    /**
     * Both maps are keyed by the chart x value rounded to the nearest int, so keys must match
     * Math.round of the entries' x.
     */
    private final Map<Integer, PropertySaleEvent> oneYearSaleEvents;
    private final Map<Integer, PropertySaleEvent> fiveYearSaleEvents;
    private final ScatterData oneYearSaleEventDataSet;
    private final ScatterData fiveYearSaleEventDataSet;
    private final CombinedChart historicalGraph;
    private final RelativeLayout saleEventMarkerView;
    private final TextView tvContent;
    /**
     * Stays null until setOffset is called, and while null getOffset returns (0, 0).
     */
    private MPPointF mOffset;

    /**
     * Selects both the map and the matching rule: an exact x match for one year, a nearby search
     * for five years.
     */
    public boolean graphOneYearIsShowing = false;
    private int graphWidth = 0;
    /**
     * True places the marker to the right of the offset point, false to the left.
     */
    private boolean translateRightOfIcon = false;

    public SaleEventMarkerView(Context context, int layoutResource, Map<Integer, PropertySaleEvent> oneYearSaleEvents, Map<Integer, PropertySaleEvent> fiveYearSaleEvents, ScatterData oneYearSaleEventDataSet, ScatterData fiveYearSaleEventDataSet, CombinedChart historicalGraph) {
        super(context, layoutResource);

        saleEventMarkerView = findViewById(R.id.saleEventMarkerView);
        tvContent = findViewById(R.id.tvContent);

        this.oneYearSaleEvents = oneYearSaleEvents;
        this.fiveYearSaleEvents = fiveYearSaleEvents;
        this.oneYearSaleEventDataSet = oneYearSaleEventDataSet;
        this.fiveYearSaleEventDataSet = fiveYearSaleEventDataSet;
        this.historicalGraph = historicalGraph;
    }

    // callbacks every time the MarkerView is redrawn, can be used to
    // update the content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        Entry closestSaleEventEntry;

        // Show if graphOneYearIsShowing and there is a sale event at that x value
        if (graphOneYearIsShowing && oneYearSaleEvents.containsKey(Math.round(e.getX()))) {
            saleEventMarkerView.setVisibility(View.VISIBLE);
            // Rounding makes an x of 12.6 look up key 13. The containsKey check above guarantees
            // the get is non-null here.
            tvContent.setText("SOLD " + formatPrice(oneYearSaleEvents.get(Math.round(e.getX())).getSalePrice()));

        // Show if graph five year is showing and there is a sale event nearby
        } else if (!graphOneYearIsShowing && HistoricalGraphUtil.saleEventIsNearby(e, fiveYearSaleEventDataSet)) {
            saleEventMarkerView.setVisibility(View.VISIBLE);
            closestSaleEventEntry = HistoricalGraphUtil.getNearbySaleEventEntry(e, fiveYearSaleEventDataSet);
            // If no entry is found, or the entry's rounded x has no sale in the map, the marker
            // stays visible but keeps the text from the previous refresh.
            if (closestSaleEventEntry != null && fiveYearSaleEvents.get(Math.round(closestSaleEventEntry.getX())) != null) {
                tvContent.setText("SOLD " + formatPrice(fiveYearSaleEvents.get(Math.round(closestSaleEventEntry.getX())).getSalePrice()));
            }

        // Otherwise, hide it...
        } else {
            // When hidden, the marker still gets a fixed placeholder price, so its text has the
            // same form as a real sale label.
            saleEventMarkerView.setVisibility(View.INVISIBLE);
            tvContent.setText("SOLD " + formatPrice(100000L));
        }

        // MPAndroidChart's MarkerView.refreshContent measures and lays out the view, so it must
        // run after the text changes for getWidth and getHeight to reflect the new label.
        super.refreshContent(e, highlight);
    }

    /**
     * Returns an empty string for null, otherwise a US dollar amount with no cents, for example
     * 100000 becomes "$100,000".
     */
    private String formatPrice(Long price) {
        if (price == null) {
            return "";
        }

        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.US);
        nf.setMaximumFractionDigits(0);
        return nf.format(price);
    }

    @Override
    public MPPointF getOffset() {
        int xPadding;

        // Adding 0.5f before the int cast rounds the dp-to-pixel conversion, so at density 2.0 the
        // 20dp padding becomes 40.5 and then 40 px.
        if (mOffset != null) {
            // convert dp to pixel
            xPadding = (int) (20 * getContext().getResources().getDisplayMetrics().density + 0.5f);

            if (translateRightOfIcon) {
                // With offset (200, 300), height 60 and padding 40, this gives (240, 270),
                // vertically centring the marker on the point. getHeight() / 2 is integer
                // division.
                return new MPPointF(mOffset.x + xPadding, mOffset.y - getHeight() / 2);
            } else {
                // Moving left by the full width plus padding puts the marker's right edge 40 px
                // left of the point in the same example.
                return new MPPointF(mOffset.x - getWidth() - xPadding, mOffset.y - getHeight() / 2);
            }
        } else {
            return new MPPointF(0, 0);
        }
    }

    public void setOffset(float x, float y, boolean translateRightOfIcon) {
        this.translateRightOfIcon = translateRightOfIcon;
        mOffset = new MPPointF(x, y);
    }

    /**
     * Finds the scatter and estimate-line entries for this view's own getX()/getY() and turns both
     * into pixels on the right axis. It returns sale minus estimate, which is positive when the
     * sale point is drawn lower on screen.
     */
    @SuppressWarnings("unused")
    private float yDiffToSaleEvent() {
        @SuppressWarnings("unchecked")
        IScatterDataSet saleEventDataSet = (IScatterDataSet) fiveYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true);
        Entry saleEventEntry = saleEventDataSet.getEntryForXValue(getX(), getY());
        MPPointF saleEventPoint = historicalGraph.getPosition(saleEventEntry, YAxis.AxisDependency.RIGHT);
        ILineDataSet estimateDataSet = (ILineDataSet) historicalGraph.getLineData().getDataSetByLabel(HistoricalGraphUtil.historicalEstimateGraphLabel, true);
        Entry estimateEntry = estimateDataSet.getEntryForXValue(getX(), getY());
        MPPointF estimatePoint = historicalGraph.getPosition(estimateEntry, YAxis.AxisDependency.RIGHT);

        return (saleEventPoint.getY() - estimatePoint.getY());
    }

    public void setGraphWidth(final int graphWidth) {
        this.graphWidth = graphWidth;
    }
}
