/*
 * Builds and styles a combined line-and-scatter chart of monthly historical price estimates, with
 * icons for sale events and a single selected point. buildLineChartData puts prices on x positions
 * equal to their list index, and calculateIndicesForSaleEvents and extractVisibleSaleEvents place
 * sale events on those same positions. addSaleEventScatterData and modifyHighlightScatterData fill
 * the scatter layer, and buildCombinedChartData joins both layers. Data sets are found again by
 * the public label strings. getDateForIndex and the formatters turn x positions and y values back
 * into axis text.
 */
package com.garraro.android.core.util.avm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.garraro.android.core.R;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AccessLevel;
import com.garraro.android.core.model.Login;
import com.garraro.android.core.model.PropertySaleEvent;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.DateUtil;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Utilities related to the graph building/styling.  Some of the methods are not very multi-purpose.
 */
public class HistoricalGraphUtil {

    /**
     * Label given to the price line data set by buildLineChartData.
     */
    public static String historicalEstimateGraphLabel = "historicalEstimate";
    /**
     * getNearbySaleEventEntry finds the sale-event data set by this label, ignoring case, so it
     * must match what addSaleEventScatterData uses.
     */
    public static String saleEventsGraphLabel = "saleEvents";
    /**
     * modifyHighlightScatterData looks up this label to reuse one highlight data set instead of
     * adding a new one for each selection.
     */
    public static String highlightPointsGraphLabel = "highlightPoints";

    /**
     * Turns off zoom, legend, description and the left axis, keeping scrolling and the right axis
     * for prices, and returns the same chart for chaining. maxXAxisLabels is cast to int, so 5.9
     * gives 5, and the true flag forces exactly that many evenly spaced labels.
     */
    public static CombinedChart applyStyles(CombinedChart graph,
                                            Bouncer bouncer,
                                            double maxXAxisLabels) {

        graph.setDescription(null);
        graph.getLegend().setEnabled(false);
        graph.getAxisLeft().setEnabled(false);
        graph.setDoubleTapToZoomEnabled(false);
        graph.setPinchZoom(false);
        graph.setScaleEnabled(false);
        graph.enableScroll();
        graph.setMinimumHeight(100);

        XAxis xAxis = graph.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount((int) maxXAxisLabels, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(graph.getResources().getColor(R.color.light_text));

        YAxis rightAxis = graph.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        // Pads the right axis range by 20% above and 30% below the data, so the line and icons sit
        // away from the chart edges.
        rightAxis.setSpaceTop(20f);
        rightAxis.setSpaceBottom(30f);
        rightAxis.setLabelCount(6, false);
        rightAxis.setTextColor(graph.getResources().getColor(R.color.light_text));

        graph.setExtraBottomOffset(2f);
        graph.setMinOffset(0f);
        graph.setExtraLeftOffset(6f);
        graph.setExtraTopOffset(3f);

        // Set fonts
        int color = graph.getContext().getColor(R.color.redesign_secondary);

        xAxis.setTypeface(
                ResourcesCompat.getFont(graph.getContext(), com.garraro.android.uikit.R.font.inter_regular));
        xAxis.setTextSize(12f);
        xAxis.setTextColor(color);

        rightAxis.setTypeface(
                ResourcesCompat.getFont(graph.getContext(), com.garraro.android.uikit.R.font.inter_regular));
        rightAxis.setTextSize(12f);
        rightAxis.setTextColor(color);

        return graph;

    }

    /**
     * Draws the estimate as a smooth cubic curve with no point circles or value text. A tap shows
     * only a vertical highlight line in the link colour, width 2.
     */
    private static LineDataSet applyStyles(LineDataSet dataSet, Context context, Bouncer bouncer) {
        int darkTextColor = R.color.redfin_dark_text;
        int highlightColor = R.color.redesign_link;

        dataSet.setDrawCircles(false);
        dataSet.setColor(ContextCompat.getColor(context, darkTextColor));
        dataSet.setHighLightColor(ContextCompat.getColor(context, highlightColor));
        dataSet.setHighlightLineWidth(2);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setLineWidth(2);
        // Every data set is bound to the right axis because applyStyles(CombinedChart) disables
        // the left one.
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return dataSet;
    }

    /**
     * Icons come from each entry's drawable and value text is hidden. Highlighting is off, so taps
     * never highlight these points.
     */
    private static ScatterDataSet applyStyles(ScatterDataSet dataSet) {
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setHighlightEnabled(false);
        return dataSet;
    }

    /**
     * Same settings as the sale-event styling but with a marker shape size of 0, so only the
     * entry's icon is drawn for the selected point.
     */
    private static ScatterDataSet applyStylesToHighlightDataSet(ScatterDataSet dataSet) {
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(true);
        dataSet.setHighlightEnabled(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataSet.setScatterShapeSize(0);
        return dataSet;
    }

    /**
     * CombinedData fills a slot chosen by argument type, so the result holds one line layer and
     * one scatter layer.
     */
    public static CombinedData buildCombinedChartData(LineData lineData, ScatterData scatterData) {
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(scatterData);
        return combinedData;
    }

    /**
     * Each price becomes a point with x equal to its list index and y equal to the price widened
     * to float. The first month is at x 0 and the last at size - 1, and the sale-event and date
     * methods assume one month per index.
     */
    public static LineData buildLineChartData(List<Long> historicalAvmPriceList,
                                              Context context,
                                              Bouncer bouncer) {
        // Create entries for graph based on historical prices
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < historicalAvmPriceList.size(); i++) {
            // turn your data into Entry objects
            entries.add(new Entry(i, historicalAvmPriceList.get(i)));
        }

        LineDataSet lineDataSet = applyStyles(new LineDataSet(entries,
                historicalEstimateGraphLabel), context, bouncer);

        return new LineData(lineDataSet);
    }

    /**
     * Adds one icon entry for each map key whose event has a sale price, at x equal to the key and
     * y equal to the price. If no event qualifies, no data set is added, and
     * getNearbySaleEventEntry then finds nothing.
     */
    public static void addSaleEventScatterData(ScatterData scatterData, Map<Integer, PropertySaleEvent> visibleSaleEventIndices, Context context) {
        List<Entry> saleEventEntries = new ArrayList<>();

        Drawable saleEventDrawable = ContextCompat.getDrawable(context, R.drawable.icon_sale_event);

        for (Integer index : visibleSaleEventIndices.keySet()) {
            if (visibleSaleEventIndices.containsKey(index) && visibleSaleEventIndices.get(index).getSalePrice() != null) {
                saleEventEntries.add(new Entry(index, visibleSaleEventIndices.get(index).getSalePrice(), saleEventDrawable));
            }
        }
        if (!saleEventEntries.isEmpty()) {
            ScatterDataSet scatterDataSet = applyStyles(new ScatterDataSet(saleEventEntries, saleEventsGraphLabel));
            scatterData.addDataSet(scatterDataSet);
        }
    }

    /**
     * Any null argument makes this a no-op. The icon goes on a copy, so the caller's entry, such
     * as one from the line, gets no icon. An existing highlight data set is emptied and refilled,
     * otherwise one is created, leaving it with exactly one entry either way.
     */
    public static void modifyHighlightScatterData(ScatterData scatterData, Entry newEntry, Context context) {

        if (scatterData == null || newEntry == null || context == null) {
            return;
        }

        Drawable currentSelection = ContextCompat.getDrawable(context, R.drawable.icon_current_selection_dot);
        Entry copy = newEntry.copy();
        copy.setIcon(currentSelection);
        IScatterDataSet highlightDataSet = scatterData.getDataSetByLabel(highlightPointsGraphLabel, true);
        if (highlightDataSet != null) {
            while (highlightDataSet.getEntryCount() > 0) {
                //remove all entries
                highlightDataSet.removeLast();
            }
            highlightDataSet.addEntry(copy);
        } else {
            List<Entry> entries = new ArrayList<>();
            entries.add(copy);
            ScatterDataSet scatterDataSet = new ScatterDataSet(entries, highlightPointsGraphLabel);
            applyStylesToHighlightDataSet(scatterDataSet);
            scatterData.addDataSet(scatterDataSet);
        }
    }

    /**
     * Keeps events, in input order, whose price display level is visible and which are either not
     * admin-only or viewed by an agent login. A visible admin-only event is kept for AGENT access
     * and dropped for any other access level.
     */
    public static List<PropertySaleEvent> extractVisibleSaleEvents(List<PropertySaleEvent> saleEvents, LoginManager loginManager) {
        List<PropertySaleEvent> visibleSaleEvents = new ArrayList<>();
        for (PropertySaleEvent e : saleEvents) {

            // Some events are marked as admin-only, so these should only be shown to agents
            boolean eventIsVisible = e.getPriceDisplayLevel().isVisible()
                    && (!e.getIsEventAdminOnly()
                        || Login.getAccessLevel(loginManager.getCurrentLogin()) == AccessLevel.AGENT);

            if (eventIsVisible) {
                visibleSaleEvents.add(e);
            }
        }
        return visibleSaleEvents;
    }

    /**
     * The index counts from the last point (length - 1), moved by the month difference from
     * DateUtil. For example, length 60 and -12 give 47. Only non-negative indices are kept, and an
     * event with no end date, price or sale date is skipped. Events landing on the same index
     * overwrite each other.
     */
    public static Map<Integer, PropertySaleEvent> calculateIndicesForSaleEvents(List<PropertySaleEvent> events, int length, Date endDate) {
        Map<Integer, PropertySaleEvent> indicesForSaleEvents = new HashMap<>(events.size());
        for (PropertySaleEvent propertySaleEvent : events) {
            if (endDate != null && propertySaleEvent.getSalePrice() != null && propertySaleEvent.getSaleDate() != null) {
                int index = length - 1 + DateUtil.calculateMonthsBetween(endDate, propertySaleEvent.getSaleDate());
                if (index >= 0) {
                    indicesForSaleEvents.put(index, propertySaleEvent);
                }
            }
        }
        return indicesForSaleEvents;
    }

    /**
     * Chooses the unit by size: 1,250,000 gives $1.25M and 350,000 gives $350K. Values under
     * 100,000, including negatives, use the default locale's number grouping, so 99,500 gives
     * $99,500 in a US locale.
     */
    public static String getYAxisFormattedValue(float value) {
        if (value >= 1000000) {
            return String.format("$%.2fM", value / 1000000);
        } else if (value >= 100000) {
            return String.format("$%.0fK", value / 1000);
        } else {
            return String.format("$%s", NumberFormat.getInstance().format(value));
        }
    }

    /**
     * Creates a new SimpleDateFormat with the default locale on every call, so no formatter is
     * shared between calls or threads.
     */
    public static String getXAxisFormattedValue(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.applyPattern(pattern);
        return sdf.format(date);
    }

    /**
     * Reverses the index mapping of calculateIndicesForSaleEvents by rounding the distance from
     * the last index and negating it into a month offset. With length 60, x 47.4 gives
     * -round(11.6) = -12, so the result is endDate moved back 12 months.
     */
    public static Date getDateForIndex(float entryXAxisIndex, Date endDate, int length) {
        entryXAxisIndex = -1 * Math.round((length - 1) - entryXAxisIndex);
        return DateUtil.calculateDateByAddingMonths(endDate, (int) entryXAxisIndex);
    }

    /**
     * True when getNearbySaleEventEntry finds a sale event within 2 x units of the entry.
     */
    public static boolean saleEventIsNearby(Entry entry, ScatterData scatterData) {
        return getNearbySaleEventEntry(entry, scatterData) != null;
    }

    /**
     * Asks the sale-event data set for the entry with x closest to the selection, then returns it
     * only if it lies within 2 x units either side, inclusive. With a selection at x 30, a sale at
     * 32 is returned and one at 33 gives null. Null is also returned when there is no sale-event
     * data set.
     */
    public static Entry getNearbySaleEventEntry(Entry entry, ScatterData scatterData) {
        IScatterDataSet saleEventData = scatterData.getDataSetByLabel(saleEventsGraphLabel, true);
        if (saleEventData != null) {
            Entry nearestEntry = saleEventData.getEntryForXValue(entry.getX(), entry.getY(), DataSet.Rounding.CLOSEST);
            if (nearestEntry.getX() >= entry.getX() - 2 && nearestEntry.getX() <= entry.getX() + 2) {
                // Within 2 x-units to either side of the current selection
                return nearestEntry;
            }
        }
        return null;
    }

    /**
     * Swaps in new data without letting the right axis rescale. The local min holds the current
     * axis maximum and max holds the minimum. Each is written back to the same bound after
     * setData, so the visible range stays as it was.
     */
    public static void toggleGraphRange(CombinedChart graph,
                                        LineData newLineData,
                                        ScatterData newScatterData) {

        // Save the graph's min/max so it doesn't change on graph refresh
        float min = graph.getAxisRight().getAxisMaximum();
        float max = graph.getAxisRight().getAxisMinimum();

        // Set new graph data
        graph.setData(buildCombinedChartData(newLineData, newScatterData));

        // Add saved min/max values back to graph so it doesn't move
        graph.getAxisRight().setAxisMaximum(min);
        graph.getAxisRight().setAxisMinimum(max);

        // Update the graph
        graph.invalidate();
    }

}
