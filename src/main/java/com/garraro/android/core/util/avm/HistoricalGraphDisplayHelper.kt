/*
 * Draws a home's historical estimated-value chart and lets the user switch between a recent window
 * of up to 12 monthly points and the full series. displayHistoricalGraph is the entry point: it
 * stores the data, inflates the chart from its stub, builds both ranges' line data and sale-event
 * scatter data, and styles the toggle buttons. The helper registers itself on the chart as the
 * axis label formatter and the selection listener. A selected point updates the estimate and date
 * texts and calls onValueSelectedChanged; clearing the selection restores the current estimate.
 * The graphOneYearIsShowing flag decides which range's data, axis labels and date math apply.
 */
package com.garraro.android.core.util.avm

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
import com.garraro.android.core.R
import com.garraro.android.core.dagger.getEarlyDependency
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.SaleEventMarkerView
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodySmall
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as both the axis label formatter and the value-selection listener for the chart it
 * inflates, so every label and selection callback passes through the data and range flag held
 * here.
 */
class HistoricalGraphDisplayHelper(
    private val layout: View,
    private val bouncer: Bouncer,
) : IAxisValueFormatter, OnChartValueSelectedListener {

    /**
     * Supplies the login state that decides which sale events are shown.
     */
    private val loginManager = getEarlyDependency().loginManager
    private val estimateSectionDisplayHelper = EstimateSectionDisplayHelper(layout)
    /**
     * False means the full series is on screen; it starts false, so the chart first shows the full
     * range.
     */
    private var graphOneYearIsShowing = false
    private var avmHistoricalData: AvmHistoricalDataV2? = null
    /**
     * Length of the recent range, min(12, series size); it stays 0 until createChartData runs.
     */
    private var oneYearEntryCount: Int = ONE_YEAR_ENTRIES_DEFAULT
    private var oneYearDataSet: LineData? = null
    private var fiveYearDataSet: LineData? = null
    /**
     * Scatter data for each range, holding the sale-event markers and the selection dot; each is
     * created once and filled in createChartData.
     */
    private val oneYearSaleEventDataSet = ScatterData()
    private val fiveYearSaleEventDataSet = ScatterData()

    var avmData: AvmData? = null
    var historicalValues: List<Long> = emptyList()
    /**
     * Receives the selected value and its "MMMM, yyyy" date, or null and an empty string when the
     * range changes.
     */
    var onValueSelectedChanged: (value: Double?, dateText: String) -> Unit = { _, _ -> }
    var historicalGraph: CombinedChart? = null
    private var historicalGhostTownText: TextView? = null
    private var historicalGraphHolder: ViewStub? = null
    private var oneYearGraphToggleButton: Button? = null
    private var fiveYearGraphToggleButton: Button? = null
    private var estimateSectionValue: TextView? = null
    private var estimateDiff: TextView? = null
    private var oneYearUnderScore: View? = null
    private var fiveYearUnderScore: View? = null
    private var historicalGraphToggleContainer: ViewGroup? = null

    /**
     * Both toggle buttons share this listener, and each tap flips the range whichever button is
     * tapped.
     */
    private val toggleHistoricalDomainButtonTapped = View.OnClickListener {
        onHistoricalGraphToggleButtonTapped()
    }

    /**
     * Looks up views once from the given layout; each field stays null if its id is not in that
     * layout, and every later use is null-safe.
     */
    init {
        historicalGhostTownText = layout.findViewById(R.id.historical_graph_ghosttown_text)
        historicalGraphHolder = layout.findViewById(R.id.historical_graph_stub)
        oneYearGraphToggleButton = layout.findViewById(R.id.one_year_toggle_button)
        fiveYearGraphToggleButton = layout.findViewById(R.id.five_year_toggle_button)
        estimateSectionValue = layout.findViewById(R.id.estimate_section_value)
        estimateDiff = layout.findViewById(R.id.estimate_section_diff)
        oneYearUnderScore = layout.findViewById(R.id.historical_graph_toggle_line_one_year)
        fiveYearUnderScore = layout.findViewById(R.id.historical_graph_toggle_line_five_year)
        historicalGraphToggleContainer = layout.findViewById(R.id.historical_graph_year_toggle_container)
    }

    /**
     * Returns without changes when either model is null, the stub was not found, or the time
     * series is empty; the ghost-town text is left as it was.
     */
    fun displayHistoricalGraph(avmData: AvmData?, avmHistoricalData: AvmHistoricalDataV2?) {
        if (avmData == null || avmHistoricalData == null || historicalGraphHolder == null) return
        val historicalValuesCheck = avmHistoricalData.propertyTimeSeries
        if (historicalValuesCheck.isEmpty()) return

        this.avmData = avmData
        this.avmHistoricalData = avmHistoricalData
        historicalValues = historicalValuesCheck
        // A ViewStub can be inflated only once, so this method is expected to run once per helper.
        historicalGraph = historicalGraphHolder?.inflate()?.findViewById(R.id.historical_graph_chart)
        styleBodySmall(estimateDiff)

        setupGraphListeners()

        // Passes a year count to the chart styling, at least 5: a 72-month series gives ceil(6.0)
        // = 6, while 30 months gives ceil(2.5) = 3, which is raised to 5.
        val years = max(5.0, ceil(avmHistoricalData.propertyTimeSeries.size / MONTHS_PER_YEAR))
        HistoricalGraphUtil.applyStyles(historicalGraph, bouncer, years)

        // Listeners and styles must be in place before the data is built, because createChartData
        // reads the inflated chart for the marker.
        createChartData()

        showHistoricalGraph()
        hideGhostTown()
        styleButtons()
        updateEstimateValue()
    }

    fun displayGhostTown() {
        hideHistoricalGraph()
        showGhostTown()
    }

    fun hideHistoricalGraphSection() {
        hideHistoricalGraph()
        hideGhostTown()
        historicalGraphHolder?.let { historicalGraphHolder?.visibility = View.GONE }
    }

    fun hideLegacyTexts() {
        historicalGraphToggleContainer?.let { historicalGraphToggleContainer?.visibility = View.GONE }
    }

    /**
     * Does nothing unless setEstimateValue is true. When it is true, it shows the latest value and
     * its month, using the full series length for the date lookup.
     */
    fun updateEstimateValue(setEstimateValue: Boolean = false) {
        if (setEstimateValue) {
            val index = historicalValues.size - 1
            // Guards an empty series, where the last index would be -1.
            if (index < 0) return
            val estimateText = estimateSectionDisplayHelper.getFormattedEstimateValue(historicalValues[index].toDouble())
            estimateSectionValue?.text = estimateText
            val monthText = HistoricalGraphUtil.getXAxisFormattedValue(
                avmHistoricalData?.propertyTimeSeries?.size?.let {
                    HistoricalGraphUtil.getDateForIndex(
                        index.toFloat(),
                        avmHistoricalData?.avmUpdateDate,
                        it,
                    )
                },
                "MMMM, yyyy",
            )
            estimateDiff?.text = monthText
            setDateDisplayBold()
        }
    }

    /**
     * Builds line data for both ranges and the sale-event scatter data, then installs the marker
     * and loads the full range into the chart. styleButtons later swaps in whichever range is
     * active.
     */
    private fun createChartData() {
        val numEntries = historicalValues.size
        fiveYearDataSet = HistoricalGraphUtil.buildLineChartData(historicalValues, layout.context, bouncer)
        // Caps the recent range at 12 points: 60 entries give 12, and 7 entries give 7.
        oneYearEntryCount = min(ONE_YEAR_ENTRIES_MAX.toDouble(), numEntries.toDouble()).toInt()
        // Takes the last oneYearEntryCount values: for 60 entries the sublist is indices 48 to 60,
        // and for 7 entries it is 0 to 7. The rebuilt range is indexed from 0.
        oneYearDataSet = HistoricalGraphUtil.buildLineChartData(
            historicalValues.subList(
                max((numEntries - ONE_YEAR_ENTRIES_MAX).toDouble(), ONE_YEAR_ENTRIES_DEFAULT.toDouble()).toInt(),
                numEntries,
            ),
            layout.context,
            bouncer,
        )
        // Places the selection dots before the sale events are added to the same scatter data.
        resetSelectionDot()

        // Map the visible sale events to their indices in each graph range
        val visibleSaleEvents = HistoricalGraphUtil.extractVisibleSaleEvents(avmHistoricalData?.saleHistory, loginManager)
        // Sale-event indices are worked out separately for each range, because each range counts x
        // from 0 over a different number of entries.
        val indexesOfSaleEventsOneYear = HistoricalGraphUtil.calculateIndicesForSaleEvents(
            visibleSaleEvents,
            oneYearEntryCount,
            avmHistoricalData?.avmUpdateDate,
        )
        val indexesOfSaleEventsFiveYear = HistoricalGraphUtil.calculateIndicesForSaleEvents(
            visibleSaleEvents,
            numEntries,
            avmHistoricalData?.avmUpdateDate,
        )

        HistoricalGraphUtil.addSaleEventScatterData(oneYearSaleEventDataSet, indexesOfSaleEventsOneYear, layout.context)
        HistoricalGraphUtil.addSaleEventScatterData(fiveYearSaleEventDataSet, indexesOfSaleEventsFiveYear, layout.context)

        // The marker gets both index lists and both scatter sets, so it can find sale events in
        // either range; its graphOneYearIsShowing flag is kept in step by the toggle methods.
        val marker = SaleEventMarkerView(
            historicalGraph?.context,
            R.layout.sale_event_markerview,
            indexesOfSaleEventsOneYear,
            indexesOfSaleEventsFiveYear,
            oneYearSaleEventDataSet,
            fiveYearSaleEventDataSet,
            historicalGraph,
        )
        marker.chartView = historicalGraph

        historicalGraph?.marker = marker
        historicalGraph?.data = HistoricalGraphUtil.buildCombinedChartData(
            fiveYearDataSet,
            fiveYearSaleEventDataSet,
        )
        historicalGraph?.invalidate()
        historicalGraph?.let { marker.setGraphWidth(it.width) }
    }

    /**
     * Unlike the toggle tap, this is a no-op when the requested range is already shown. It clears
     * any highlight, updates the marker and buttons, and tells the listener that nothing is
     * selected.
     */
    fun setGraphRange(showOneYear: Boolean) {
        if (graphOneYearIsShowing == showOneYear) return
        // Clears the highlight with callbacks enabled, so onNothingSelected runs and the estimate
        // text returns to the current value before the range changes.
        historicalGraph?.highlightValue(null, true)
        graphOneYearIsShowing = showOneYear
        (historicalGraph?.marker as? SaleEventMarkerView)?.graphOneYearIsShowing = graphOneYearIsShowing
        styleButtons()
        setDateDisplayBold()
        onValueSelectedChanged(null, "")
    }

    /**
     * Puts each range's selection dot on its newest point. With 60 entries the recent dot is at x
     * = 11 and the full-range dot at x = 59, both at the last value's height.
     */
    private fun resetSelectionDot() {
        if (historicalValues.isEmpty()) return
        val loc = historicalValues.size - 1
        // The one-year dot sits at the last index of the one-year range. The five-year dot sits
        // at the last index of the full series.
        val oneYearEntry = Entry(oneYearEntryCount - 1f, historicalValues[loc].toFloat())
        val entry = Entry(loc.toFloat(), historicalValues[loc].toFloat())
        HistoricalGraphUtil.modifyHighlightScatterData(oneYearSaleEventDataSet, oneYearEntry, layout.context)
        HistoricalGraphUtil.modifyHighlightScatterData(fiveYearSaleEventDataSet, entry, layout.context)
    }

    /**
     * Both axes format their labels through getFormattedValue, and selection events come back to
     * onValueSelected.
     */
    private fun setupGraphListeners() {
        historicalGraph?.xAxis?.valueFormatter = this
        historicalGraph?.axisRight?.valueFormatter = this
        historicalGraph?.setOnChartValueSelectedListener(this)
        oneYearGraphToggleButton?.setOnClickListener(toggleHistoricalDomainButtonTapped)
        fiveYearGraphToggleButton?.setOnClickListener(toggleHistoricalDomainButtonTapped)
        // Returning true consumes every touch here, after forwarding it to the chart's own
        // handler.
        historicalGraph?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN ->
                    // Tell the parent not to intercept while touching the chart
                    v.parent.requestDisallowInterceptTouchEvent(true)

                MotionEvent.ACTION_UP ->
                    // Touch is done, ok to let the parent intercept again
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Let the chart handle the touch itself
            v.onTouchEvent(event)
            true
        }
    }

    /**
     * Flips the range on every tap, clears the highlight, restyles and reports no selection.
     */
    fun onHistoricalGraphToggleButtonTapped() {
        historicalGraph?.highlightValue(null, true)
        graphOneYearIsShowing = !graphOneYearIsShowing
        (historicalGraph?.marker as? SaleEventMarkerView)?.graphOneYearIsShowing = graphOneYearIsShowing
        styleButtons()
        onValueSelectedChanged(null, "")
    }

    /**
     * Loads the active range's line and scatter data into the chart, bolds the active button and
     * shows only its underline. notifyDataSetChanged and invalidate then make the chart recompute
     * and redraw with the swapped data.
     */
    private fun styleButtons() {
        val gray = layout.context.getColor(R.color.redesign_secondary)
        val black = layout.context.getColor(R.color.redesign_primary)
        val bold = ResourcesCompat.getFont(layout.context, com.garraro.android.uikit.R.font.inter_bold)
        val regular = ResourcesCompat.getFont(layout.context, com.garraro.android.uikit.R.font.inter_regular)
        if (graphOneYearIsShowing) {
            historicalGraph?.also { it -> HistoricalGraphUtil.toggleGraphRange(it, oneYearDataSet, oneYearSaleEventDataSet) }
            oneYearGraphToggleButton?.setTextColor(black)
            oneYearGraphToggleButton?.typeface = bold
            fiveYearGraphToggleButton?.setTextColor(gray)
            fiveYearGraphToggleButton?.typeface = regular

            oneYearUnderScore?.visibility = View.VISIBLE
            fiveYearUnderScore?.visibility = View.GONE
        } else {
            historicalGraph?.also { it -> HistoricalGraphUtil.toggleGraphRange(it, fiveYearDataSet, fiveYearSaleEventDataSet) }
            oneYearGraphToggleButton?.setTextColor(gray)
            oneYearGraphToggleButton?.typeface = regular
            fiveYearGraphToggleButton?.setTextColor(black)
            fiveYearGraphToggleButton?.typeface = bold

            oneYearUnderScore?.visibility = View.GONE
            fiveYearUnderScore?.visibility = View.VISIBLE
        }
        historicalGraph?.notifyDataSetChanged()
        historicalGraph?.invalidate()
    }

    private fun showGhostTown() {
        historicalGhostTownText?.let { styleBody(it) }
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
        historicalGraph?.let {
            historicalGraph?.visibility = View.GONE
        }
        historicalGraphToggleContainer?.visibility = View.GONE
    }

    /**
     * Right-axis values are formatted as prices. X values become an uppercase month abbreviation
     * in the recent range or a year in the full range. Each is dated by counting back from
     * avmUpdateDate over that range's entry count. Any other axis, or no loaded data, falls back
     * to the raw number.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        if (axis == historicalGraph?.axisRight) {
            avmHistoricalData?.let {
                return HistoricalGraphUtil.getYAxisFormattedValue(value)
            }
        }
        if (axis == historicalGraph?.xAxis) {
            avmHistoricalData?.let {
                return if (graphOneYearIsShowing) {
                    HistoricalGraphUtil.getXAxisFormattedValue(
                        HistoricalGraphUtil.getDateForIndex(
                            value,
                            avmHistoricalData?.avmUpdateDate,
                            oneYearEntryCount,
                        ),
                        "MMM",
                    ).uppercase(Locale.ROOT)
                } else {
                    HistoricalGraphUtil.getXAxisFormattedValue(
                        avmHistoricalData?.propertyTimeSeries?.size?.let { size ->
                            HistoricalGraphUtil.getDateForIndex(
                                value,
                                avmHistoricalData?.avmUpdateDate,
                                size,
                            )
                        },
                        "yyyy",
                    )!!
                }
            }
        }
        return "$value"
    }

    /**
     * If a sale event lies near the selected point, the marker's offset is set first, and then the
     * shown estimate, date text and selection dot follow the selected entry.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        val saleEvent = oneYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true)
        // Applies only in the recent range, and only when a sale-event entry sits at exactly the
        // selected x.
        if (graphOneYearIsShowing && saleEvent != null && saleEvent.getEntryForXValue(e.x, e.y)?.x == e.x) {
            // We are showing oneYear toggle and the marker is visible on this datapoint
            val selectedEvent = historicalGraph?.getPosition(
                saleEvent.getEntryForXValue(e.x, e.y),
                YAxis.AxisDependency.RIGHT,
            ) ?: return
            val touchedEvent = historicalGraph?.getPosition(e, YAxis.AxisDependency.RIGHT) ?: return

            // The marker's right side is hidden when the sale event lies in the left half of the
            // chart. The offset is the pixel gap from the touched point to the event.
            val hideRight = selectedEvent.x < historicalGraph?.width?.div(2) ?: 1

            (historicalGraph?.marker as SaleEventMarkerView).setOffset(
                selectedEvent.x - touchedEvent.x,
                selectedEvent.y - touchedEvent.y,
                hideRight,
            )
        // Check if we are on a sale event scatter data point (fiveYear always shows sale events for clicking)
        } else if (fiveYearSaleEventDataSet.getDataSetByLabel(HistoricalGraphUtil.saleEventsGraphLabel, true) != null &&
            HistoricalGraphUtil.saleEventIsNearby(e, fiveYearSaleEventDataSet)
        ) {
            val graph = historicalGraph ?: return
            val selectedEvent = graph.getPosition(
                HistoricalGraphUtil.getNearbySaleEventEntry(e, fiveYearSaleEventDataSet),
                YAxis.AxisDependency.RIGHT,
            )
            val touchedEvent = graph.getPosition(e, YAxis.AxisDependency.RIGHT)

            val hideRight = selectedEvent.x < graph.width / 2
            (graph.marker as SaleEventMarkerView).setOffset(
                selectedEvent.x - touchedEvent.x,
                selectedEvent.y - touchedEvent.y,
                hideRight,
            )
        }
        val newEstimate = estimateSectionDisplayHelper.getFormattedEstimateValue(e.y.toDouble())
        estimateSectionValue?.text = newEstimate
        setDateDisplayBold()
        // The date for the selected x depends on which range is showing, since x is counted from 0
        // within that range.
        val numEntries = if (!graphOneYearIsShowing) {
            avmHistoricalData?.propertyTimeSeries?.size
        } else {
            oneYearEntryCount
        }

        val monthText = HistoricalGraphUtil.getXAxisFormattedValue(
            numEntries?.let {
                HistoricalGraphUtil.getDateForIndex(
                    e.x,
                    avmHistoricalData?.avmUpdateDate,
                    it,
                )
            },
            "MMMM, yyyy",
        )
        estimateDiff?.text = monthText
        setDateDisplayBold()
        onValueSelectedChanged(e.y.toDouble(), monthText!!)

        // Moves the selection dot in the scatter data now on the chart to the selected entry.
        HistoricalGraphUtil.modifyHighlightScatterData(historicalGraph?.scatterData, e, layout.context)
    }

    /**
     * Restores the current predicted value and its difference text, then returns both selection
     * dots to the newest points.
     */
    override fun onNothingSelected() {
        val newEstimate = estimateSectionDisplayHelper.getFormattedEstimateValue(avmData?.avmInfo?.predictedValue)
        estimateSectionValue?.text = newEstimate
        avmData?.avmInfo?.let { estimateSectionDisplayHelper.setupAvmDiff(it) }
        setDateDisplayBold()
        resetSelectionDot()
    }

    /**
     * Applies bold, 16 size and wider letter spacing to the date text only when setInBold is true;
     * otherwise it returns at once.
     */
    fun setDateDisplayBold(setInBold: Boolean = false) {
        if (!setInBold) {
            return
        } else {
            val bold = ResourcesCompat.getFont(layout.context, com.garraro.android.uikit.R.font.inter_bold)
            estimateDiff?.typeface = bold
            estimateDiff?.textSize = 16f
            estimateDiff?.letterSpacing = .02f
        }
    }

    companion object {
        private const val ONE_YEAR_ENTRIES_MAX = 12
        private const val ONE_YEAR_ENTRIES_MIN_VALID = 1
        private const val ONE_YEAR_ENTRIES_DEFAULT = 0
        private const val FIVE_YEAR_Y_AXIS_LABELS_MAX = 5
        /**
         * A Double, so dividing the series size by it gives a fraction for ceil to round up.
         */
        private const val MONTHS_PER_YEAR = 12.0
    }
}
