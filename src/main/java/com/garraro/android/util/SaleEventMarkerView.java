/*
 * Shows a chart marker reading "SOLD" and a whole-dollar price when the highlighted entry lines up
 * with a recorded sale, and hides it otherwise. refreshContent chooses a lookup from the public
 * graphOneYearIsShowing flag, so the caller has to set that flag to match the visible range before
 * highlights arrive. The one-year path needs an exact rounded-x key, while the five-year path asks
 * HistoricalGraphUtil for a nearby scatter entry. getOffset places the marker beside the point
 * stored by setOffset and returns a zero offset until setOffset has been called.
 */
package com.garraro.android.util;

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
import com.garraro.android.R;
import com.garraro.android.model.PropertySaleEvent;
import com.garraro.android.util.avm.HistoricalGraphUtil;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

public class SaleEventMarkerView extends MarkerView {
    /**
     * Keyed by x rounded to an int; refreshContent looks up Math.round(e.getX()) directly, so 12.6
     * must be stored under 13.
     */
    private final Map<Integer, PropertySaleEvent> oneYearSaleEvents;
    /**
     * Keyed the same way, but read with the x of the nearby scatter entry rather than the
     * highlighted entry.
     */
    private final Map<Integer, PropertySaleEvent> fiveYearSaleEvents;
    /**
     * Stays null until setOffset runs; getOffset tests it to choose between a zero offset and the
     * computed one.
     */
    private MPPointF mOffset;
    private final TextView tvContent;
    private final RelativeLayout saleEventMarkerView;
    /**
     * False by default, so the five-year lookup is used until a caller sets it.
     */
    public boolean graphOneYearIsShowing = false;
    private final CombinedChart historicalGraph;
    private final ScatterData fiveYearSaleEventDataSet;
    private final ScatterData oneYearSaleEventDataSet;
    private int graphWidth = 0;
    /**
     * Written only by setOffset; getOffset uses it to put the marker right of the point when true
     * and left of it when false.
     */
    private boolean translateRightOfIcon = false;

    public SaleEventMarkerView(Context context,
                               int layoutResource,
                               Map<Integer, PropertySaleEvent> oneYearSaleEvents,
                               Map<Integer, PropertySaleEvent> fiveYearSaleEvents,
                               ScatterData oneYearSaleEventDataSet,
                               ScatterData fiveYearSaleEventDataSet,
                               CombinedChart historicalGraph) {
        super(context, layoutResource);
        // MarkerView's constructor inflates layoutResource, so both views must exist in that
        // layout or these lookups return null.
        this.saleEventMarkerView = findViewById(R.id.saleEventMarkerView);
        tvContent = findViewById(R.id.tvContent);
        this.oneYearSaleEvents = oneYearSaleEvents;
        this.fiveYearSaleEvents = fiveYearSaleEvents;
        this.oneYearSaleEventDataSet = oneYearSaleEventDataSet;
        this.fiveYearSaleEventDataSet = fiveYearSaleEventDataSet;
        this.historicalGraph = historicalGraph;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Math.round on a float yields an int, which boxes to Integer and can match the map keys.
        if (graphOneYearIsShowing && oneYearSaleEvents.containsKey(Math.round(e.getX()))) {
            saleEventMarkerView.setVisibility(View.VISIBLE);
            tvContent.setText(("SOLD " + formatPrice(oneYearSaleEvents.get(Math.round(e.getX())).getSalePrice())));
        } else if (!graphOneYearIsShowing && HistoricalGraphUtil.saleEventIsNearby(e, fiveYearSaleEventDataSet)) {
            saleEventMarkerView.setVisibility(View.VISIBLE);
            Entry nearbyEntry = HistoricalGraphUtil.getNearbySaleEventEntry(e, fiveYearSaleEventDataSet);
            // If no nearby entry or no event at its rounded x, the marker still shows but keeps
            // whatever text it had before.
            if (nearbyEntry != null && fiveYearSaleEvents.get(Math.round(nearbyEntry.getX())) != null) {
                tvContent.setText(("SOLD " + formatPrice(fiveYearSaleEvents.get(Math.round(nearbyEntry.getX())).getSalePrice())));
            }
        } else {
            saleEventMarkerView.setVisibility(View.INVISIBLE);
            tvContent.setText(("SOLD " + formatPrice(100000L)));
        }

        // Runs after the text is set because MarkerView's refreshContent measures and lays the
        // view out again, which picks up the new text width.
        super.refreshContent(e, highlight);
    }

    /**
     * Returns "" for null; otherwise US currency with no cents, so 250000 becomes "$250,000".
     */
    private String formatPrice(Long price) {
        String formattedPrice = "";
        if (price != null) {
            NumberFormat dollarFormat = NumberFormat.getCurrencyInstance(Locale.US);
            dollarFormat.setMaximumFractionDigits(0);
            formattedPrice = dollarFormat.format(price);
        }
        return formattedPrice;
    }

    @Override
    public MPPointF getOffset() {
        if (mOffset != null) {
            // shift the marker 20dp sideways, vertically centered on the point
            final float scale = getContext().getResources().getDisplayMetrics().density;
            // dp to pixels, rounded to nearest: at density 2.625, 20 × 2.625 + 0.5 = 53.0, which
            // gives 53 px.
            int translationXOffset = (int) (20 * scale + 0.5f);
            if (translateRightOfIcon) {
                return new MPPointF(mOffset.x + translationXOffset, mOffset.y - getHeight() / 2);
            } else {
                // Subtracts the marker width so its right edge sits 20dp left of the point;
                // getHeight() / 2 is integer division.
                return new MPPointF(mOffset.x - getWidth() - translationXOffset, mOffset.y - getHeight() / 2);
            }
        } else {
            return new MPPointF(0, 0);
        }
    }

    /**
     * Stores the anchor point and side that getOffset works from on later calls.
     */
    public void setOffset(float x, float y, boolean isRedfinSearchLink) {
        translateRightOfIcon = isRedfinSearchLink;
        mOffset = new MPPointF(x, y);
    }

    /**
     * Gives the on-screen vertical gap in pixels between the sale scatter point and the estimate
     * line point, both placed on the right axis. Screen y grows downward, so a positive value
     * means the sale point is drawn below the estimate.
     */
    private float yDiffToSaleEvent() {
        IScatterDataSet scatterDataSet = (IScatterDataSet) fiveYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true);
        Entry nearbyEntry = scatterDataSet.getEntryForXValue(getX(), getY());
        MPPointF saleEventPoint = historicalGraph.getPosition(nearbyEntry, YAxis.AxisDependency.RIGHT);

        ILineDataSet lineDataSet = (ILineDataSet) historicalGraph.getLineData().getDataSetByLabel(HistoricalGraphUtil.historicalEstimateGraphLabel, true);
        Entry saleEntry = lineDataSet.getEntryForXValue(getX(), getY());
        MPPointF priceEstimatePoint = historicalGraph.getPosition(saleEntry, YAxis.AxisDependency.RIGHT);

        return (saleEventPoint.getY() - priceEstimatePoint.getY());
    }

    public void setGraphWidth(int width) {
        graphWidth = width;
    }
}
