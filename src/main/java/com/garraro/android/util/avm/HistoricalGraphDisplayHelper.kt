/*
 * Shows a property's value history as a chart with one-year and five-year views, or a placeholder
 * text when it cannot. displayHistoricalGraph stores the data, inflates the chart, wires listeners
 * and builds both line series plus matching scatter sets for sale events and the current-value
 * dot. The toggle buttons flip graphOneYearIsShowing, and styleButtons swaps which pair of series
 * the chart draws. Selecting a point rewrites the estimate and date texts and calls
 * onValueSelectedChanged, and clearing the selection restores the predicted value. The class also
 * acts as the chart's axis label formatter, mapping x indices to dates for whichever range is
 * shown.
 */
package com.garraro.android.util.avm

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.garraro.android.R
import com.garraro.android.dagger.earlyDependency
import com.garraro.android.model.AvmHistoricalDataV2
import com.garraro.android.model.homes.avm.AvmData
import com.garraro.android.util.Bouncer
import com.garraro.android.util.SaleEventMarkerView
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.util.ldp.styleBodySmall
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class HistoricalGraphDisplayHelper(
    private val layout: View,
    private val bouncer: Bouncer,
) : IAxisValueFormatter, OnChartValueSelectedListener {
    private val loginManager = earlyDependency.loginManager
    private val estimateSectionDisplayHelper = EstimateSectionDisplayHelper(layout)

    /**
     * Kept public and read again by onNothingSelected to restore the predicted value and
     * difference after a selection is cleared.
     */
    var avmData: AvmData? = null
    private var avmHistoricalData: AvmHistoricalDataV2? = null
    /**
     * False means the five-year series is on the chart, so a fresh display starts on the five-year
     * view.
     */
    private var graphOneYearIsShowing = false

    private val oneYearSaleEventDataSet = ScatterData()
    private val fiveYearSaleEventDataSet = ScatterData()
    private var oneYearDataSet: LineData? = null
    private var fiveYearDataSet: LineData? = null
    private var historicalValues: List<Long> = emptyList()
    /**
     * Length of the one-year window, at most 12, used to map one-year x indices back to dates and
     * to place the one-year dot.
     */
    private var oneYearEntryCount: Int = 0

    /**
     * Lets listeners know when user has selected (or deselected) a data point on the graph.
     * Reports the estimated value and the date (formatted for the user).
     */
    var onValueSelectedChanged: (Double?, String) -> Unit = { _,_ -> }

    // Views
    private val historicalGhostTownText = layout.findViewById<TextView>(R.id.historical_graph_ghosttown_text)
    private val historicalGraphHolder = layout.findViewById<ViewStub>(R.id.historical_graph_stub)
    private val oneYearGraphToggleButton = layout.findViewById<Button>(R.id.one_year_toggle_button)
    private val fiveYearGraphToggleButton = layout.findViewById<Button>(R.id.five_year_toggle_button)
    private val estimateSectionValue = layout.findViewById<TextView>(R.id.estimate_section_value)
    private val estimateDiff = layout.findViewById<TextView>(R.id.estimate_section_diff)
    private val oneYearUnderScore = layout.findViewById<View>(R.id.historical_graph_toggle_line_one_year)
    private val fiveYearUnderScore = layout.findViewById<View>(R.id.historical_graph_toggle_line_five_year)
    private val historicalGraphToggleContainer = layout.findViewById<ViewGroup>(R.id.historical_graph_year_toggle_container)
    private var historicalGraph: CombinedChart? = null

    // Listeners
    private val toggleHistoricalDomainButtonTapped = View.OnClickListener {
        onHistoricalGraphToggleButtonTapped()
    }

    fun displayHistoricalGraph(avmData: AvmData?, avmHistoricalData: AvmHistoricalDataV2?) {
        // Does nothing unless both data objects and the stub exist.
        if (avmData != null && avmHistoricalData != null && historicalGraphHolder != null) {
            val timeSeries = avmHistoricalData.propertyTimeSeries
            // An empty or missing series returns before any field or view changes, so earlier
            // state and visibility stay as they were.
            if (timeSeries.isNullOrEmpty()) return

            this.avmData = avmData
            this.avmHistoricalData = avmHistoricalData
            historicalValues = timeSeries

            // The chart only exists after the stub is inflated, so it is looked up from the
            // inflated view and stays null if that lookup fails.
            historicalGraph = historicalGraphHolder.inflate()?.findViewById<CombinedChart>(R.id.historical_graph_chart)
            estimateDiff.styleBodySmall()
            setupGraphListeners()

            // The historical data contains a variable number of values (depending on number of months
            // an avm is available for). We want to display a minimum of
            // 5 years of ticks, but add an appropriate number of additional ticks. We assume that
            // the data contains only monthly data points:
            val maxYLabels = max(FIVE_YEAR_Y_AXIS_LABELS_MAX.toDouble(), ceil(avmHistoricalData.propertyTimeSeries.size / MONTHS_PER_YEAR))
            HistoricalGraphUtil.applyStyles(historicalGraph, bouncer, maxYLabels)
            createChartData()
            showHistoricalGraph()
            hideGhostTown()
            styleButtons()
        }
    }

    fun displayGhostTown() {
        hideHistoricalGraph()
        showGhostTown()
    }

    fun hideHistoricalGraphSection() {
        hideHistoricalGraph()
        hideGhostTown()
        historicalGraphHolder?.visibility = View.GONE
    }

    private fun createChartData() {
        val timeSeriesSize = historicalValues.size
        // The five-year series is built from the whole stored series, whatever its length.
        fiveYearDataSet = HistoricalGraphUtil.buildLineChartData(historicalValues, layout.context, bouncer)

        // Choose the last 12 values, but if we don't have enough it should still be fine.
        val oneYearStart = max(timeSeriesSize - ONE_YEAR_ENTRIES_MAX, ONE_YEAR_ENTRIES_DEFAULT).toDouble().toInt()
        oneYearEntryCount = min(ONE_YEAR_ENTRIES_MAX.toDouble(), timeSeriesSize.toDouble()).toInt()
        oneYearDataSet = HistoricalGraphUtil.buildLineChartData(historicalValues.subList(oneYearStart, timeSeriesSize), layout.context, bouncer)

        // Places the newest-value dots before the sale-event points are added to the same scatter
        // sets.
        resetSelectionDot()

        // Now go get the available sale events and setup the graphs for them.
        val saleEvents = HistoricalGraphUtil.extractVisibleSaleEvents(avmHistoricalData?.saleHistory, loginManager)
        // Sale-event indices are worked out separately for each window length, both anchored on
        // the update date, because the same event sits at a different x in each range.
        val oneYearEventIndices = HistoricalGraphUtil.calculateIndicesForSaleEvents(saleEvents, oneYearEntryCount, avmHistoricalData?.avmUpdateDate)
        val fiveYearEventIndices = HistoricalGraphUtil.calculateIndicesForSaleEvents(saleEvents, timeSeriesSize, avmHistoricalData?.avmUpdateDate)
        HistoricalGraphUtil.addSaleEventScatterData(oneYearSaleEventDataSet, oneYearEventIndices, layout.context)
        HistoricalGraphUtil.addSaleEventScatterData(fiveYearSaleEventDataSet, fiveYearEventIndices, layout.context)
        // The marker gets both index lists and both scatter sets so it can label sale events in
        // either range; the toggle later tells it which one is showing.
        val markerView = SaleEventMarkerView (
            historicalGraph?.context,
            R.layout.sale_event_markerview,
            oneYearEventIndices,
            fiveYearEventIndices,
            oneYearSaleEventDataSet,
            fiveYearSaleEventDataSet,
            historicalGraph
        )
        markerView.chartView = historicalGraph
        historicalGraph?.marker = markerView

        // Combined chart data is what we actually use to populate the graph.
        historicalGraph?.data = HistoricalGraphUtil.buildCombinedChartData(fiveYearDataSet, fiveYearSaleEventDataSet)

        // Tell the chart to redraw.
        historicalGraph?.invalidate()
        // Uses the chart's width at this moment.
        historicalGraph?.let { markerView.setGraphWidth(it.width) }
    }

    /*
        The dot that indicates that the Avm estimate for this property corresponds to this point
        in the graph. We should always show it on the latest value (i.e. farthest right point).
     */
    private fun resetSelectionDot() {
        // Guards against an empty series, where the newest index would be -1.
        if (historicalValues.isEmpty()) return

        val newestIndex = historicalValues.size - 1
        // The one-year dot goes at the last slot of the one-year window. The five-year dot
        // goes at the last index of the full series. Both use the newest value as y. With 60
        // values they sit at x = 11 and x = 59.
        val oneYearDot = Entry(oneYearEntryCount.toFloat() - 1, historicalValues[newestIndex].toFloat())
        val fiveYearDot = Entry(newestIndex.toFloat(), historicalValues[newestIndex].toFloat())
        HistoricalGraphUtil.modifyHighlightScatterData(oneYearSaleEventDataSet, oneYearDot, layout.context)
        HistoricalGraphUtil.modifyHighlightScatterData(fiveYearSaleEventDataSet, fiveYearDot, layout.context)
    }

    private fun setupGraphListeners() {
        // Registers this class as the label formatter for the x axis and the right y axis;
        // getFormattedValue tells the two apart by comparing the axis object.
        val xAxis = historicalGraph?.getXAxis()
        xAxis?.setValueFormatter(this)
        val yAxis = historicalGraph?.getAxisRight()
        yAxis?.setValueFormatter(this)
        historicalGraph?.setOnChartValueSelectedListener(this)
        oneYearGraphToggleButton?.setOnClickListener(toggleHistoricalDomainButtonTapped)
        fiveYearGraphToggleButton?.setOnClickListener(toggleHistoricalDomainButtonTapped)
        // On press the parent is asked not to intercept, so a scrolling container does not take
        // horizontal drags from the chart; on release it may intercept again. The event still goes
        // to the chart's own handler, and true marks it consumed.
        historicalGraph?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            v.onTouchEvent(event)
            true
        }
    }

    // ------------------------------------------------------------------------
    // Listeners
    // ------------------------------------------------------------------------

    fun onHistoricalGraphToggleButtonTapped() {
        // The listener flag is set, so clearing the highlight runs onNothingSelected, which
        // restores the estimate texts and the dots before the range changes.
        historicalGraph?.highlightValue(null, true) // Clear the highlight before switching data sets.
        graphOneYearIsShowing = !graphOneYearIsShowing

        val markerView = historicalGraph?.marker
        (markerView as? SaleEventMarkerView)?.graphOneYearIsShowing = graphOneYearIsShowing

        styleButtons()
        // A null value with an empty date tells listeners nothing is selected any more.
        onValueSelectedChanged(null, "")
    }

    /**
     * Besides restyling, this swaps the chart's data to the series for the current range, so it
     * must run after graphOneYearIsShowing changes.
     */
    private fun styleButtons() {
        val offColor = layout.context.getColor(R.color.redesign_secondary)
        val onColor = layout.context.getColor(R.color.redesign_primary)
        val boldTypeface: Typeface? = ResourcesCompat.getFont(layout.context, com.garraro.android.uikit.R.font.inter_bold)
        val regularTypeface: Typeface? = ResourcesCompat.getFont(layout.context, com.garraro.android.uikit.R.font.inter_regular)

        if (graphOneYearIsShowing) {
            historicalGraph?.let { HistoricalGraphUtil.toggleGraphRange(it, oneYearDataSet, oneYearSaleEventDataSet) }
            oneYearGraphToggleButton?.setTextColor(onColor)
            oneYearGraphToggleButton?.typeface = boldTypeface
            fiveYearGraphToggleButton?.setTextColor(offColor)
            fiveYearGraphToggleButton?.typeface = regularTypeface
            oneYearUnderScore?.visibility = View.VISIBLE
            fiveYearUnderScore?.visibility = View.GONE
        } else {
            historicalGraph?.let { HistoricalGraphUtil.toggleGraphRange(it, fiveYearDataSet, fiveYearSaleEventDataSet) }
            oneYearGraphToggleButton?.setTextColor(offColor)
            oneYearGraphToggleButton?.typeface = regularTypeface
            fiveYearGraphToggleButton?.setTextColor(onColor)
            fiveYearGraphToggleButton?.typeface = boldTypeface
            oneYearUnderScore?.visibility = View.GONE
            fiveYearUnderScore?.visibility = View.VISIBLE
        }
    }

    // ------------------------------------------------------------------------
    // Visibility
    // ------------------------------------------------------------------------

    private fun showGhostTown() {
        // Styling is applied each time the placeholder is shown.
        historicalGhostTownText?.styleBody()
        historicalGhostTownText?.visibility = View.VISIBLE
    }

    private fun hideGhostTown() {
        historicalGhostTownText?.visibility = View.GONE
    }

    private fun showHistoricalGraph() {
        historicalGraph?.visibility = View.VISIBLE
        historicalGraphToggleContainer?.visibility = View.VISIBLE
    }

    private fun hideHistoricalGraph() {
        historicalGraph?.visibility = View.GONE
        historicalGraphToggleContainer?.visibility = View.GONE
    }

    // ------------------------------------------------------------------------
    // The graph impl contract.
    // ------------------------------------------------------------------------

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // Labels are only produced once historical data is stored; before that, and for any other
        // axis, the raw number is returned.
        if (axis == historicalGraph?.getAxisRight() && avmHistoricalData != null) {
            return HistoricalGraphUtil.getYAxisFormattedValue(value)
        } else if (axis == historicalGraph?.getXAxis() && avmHistoricalData != null) {
            // In the one-year view the x index counts within the 12-entry window, so the window
            // length replaces the full series length when turning the index into a date.
            val timeSeriesSize: Int? = if (graphOneYearIsShowing) {
                oneYearEntryCount
            } else {
                avmHistoricalData?.propertyTimeSeries?.size
            }
            val date = timeSeriesSize?.let {
                HistoricalGraphUtil.getDateForIndex(value, avmHistoricalData?.avmUpdateDate, it)
            }
            return if (graphOneYearIsShowing){
                // Month labels are upper-cased with the root locale so the result does not depend
                // on the device's language rules; the five-year view shows only the year.
                HistoricalGraphUtil.getXAxisFormattedValue(date, "MMM").uppercase(Locale.ROOT)
            } else{
                HistoricalGraphUtil.getXAxisFormattedValue(date, "yyyy")
            }
        }
        // Fallback text for other axes or missing data, such as 3.0 becoming "3.0".
        return "" + value
    }

    override fun onValueSelected(e: Entry, h: Highlight) {
        // The one-year scatter set is used only to check that a sale-event set exists and to find
        // the event at the chosen x.
        val dataSet = oneYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true)

        // One year graph: check to see if the selected value is at the x value of a scatter dot
        if (graphOneYearIsShowing && dataSet != null && dataSet.getEntryForXValue(e.x, e.y)?.x == e.x) {
            val barChartView = historicalGraph ?: return
            val pos1Point = barChartView.getPosition(dataSet.getEntryForXValue(e.x, e.y), YAxis.AxisDependency.RIGHT) ?: return
            val pos2Point = barChartView.getPosition(e, YAxis.AxisDependency.RIGHT) ?: return
            // The pixel gap between the sale-event dot and the chosen point lets the marker draw
            // at the sale dot, and the half-width check picks which side of it the marker opens
            // on.
            val isOnLeftOfGraph = (pos1Point.x < barChartView.width / 2)
            (barChartView.marker as SaleEventMarkerView).setOffset(pos1Point.x - pos2Point.x, pos1Point.y - pos2Point.y, isOnLeftOfGraph)
        }

        // Five year graph: the selected value is near a sale event
        else if (fiveYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true) != null &&
            HistoricalGraphUtil.saleEventIsNearby(e, fiveYearSaleEventDataSet)
        ) {
            val barChartView = historicalGraph ?: return
            // find the nearby sale event entry
            val saleEventEntry = HistoricalGraphUtil.getNearbySaleEventEntry(e, fiveYearSaleEventDataSet)
            val pos1Point = barChartView.getPosition(saleEventEntry, YAxis.AxisDependency.RIGHT)
            val pos2Point = barChartView.getPosition(e, YAxis.AxisDependency.RIGHT)

            val isOnLeftOfGraph = (pos1Point.x < barChartView.width / 2)
            (barChartView.marker as SaleEventMarkerView).setOffset(pos1Point.x - pos2Point.x, pos1Point.y - pos2Point.y, isOnLeftOfGraph)
        }
        // Runs for every selection, sale event or not: the estimate text shows the chosen point's
        // value.
        val estimateString = estimateSectionDisplayHelper.getFormattedEstimateValue(e.y.toDouble())
        estimateSectionValue?.setText(estimateString)

        // Show the date of the selected point
        val datasize: Int? = if (!graphOneYearIsShowing) avmHistoricalData?.propertyTimeSeries?.size else oneYearEntryCount
        val date = datasize?.let {
            HistoricalGraphUtil.getDateForIndex(e.x, avmHistoricalData?.avmUpdateDate, datasize)
        }
        val dateString = HistoricalGraphUtil.getXAxisFormattedValue(date, "MMMM, yyyy")
        estimateDiff?.setText(dateString)
        onValueSelectedChanged(e.y.toDouble(), dateString)
        // Moves the highlight dot to the chosen entry in whichever scatter data the chart is
        // showing.
        HistoricalGraphUtil.modifyHighlightScatterData(historicalGraph?.scatterData, e, layout.context)
    }

    override fun onNothingSelected() {
        // Puts back the property's current predicted value and its difference, then returns the
        // dots to the newest month.
        val predictedValue = avmData?.avmInfo?.predictedValue
        estimateSectionValue?.setText(estimateSectionDisplayHelper.getFormattedEstimateValue(predictedValue))
        avmData?.avmInfo?.let { estimateSectionDisplayHelper.setupAvmDiff(it) }
        resetSelectionDot()
    }

    companion object {
        /**
         * Lower bound on the y label count, raised for series longer than five years.
         */
        private const val FIVE_YEAR_Y_AXIS_LABELS_MAX = 5 // minimum number of years of ticks
        /**
         * Lower bound on the one-year start index, so short series begin at their first value.
         */
        private const val ONE_YEAR_ENTRIES_DEFAULT = 0 // lowest start index of the one year data
        private const val ONE_YEAR_ENTRIES_MAX = 12 // number of monthly entries in the one year graph
        private const val ONE_YEAR_ENTRIES_MIN_VALID = 1
        private const val MONTHS_PER_YEAR = 12.0
    }
}
