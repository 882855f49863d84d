/*
 * Edits a bedroom-count range with a minimum spinner and a maximum spinner over a fixed list from
 * Studio (0) to 5+ (5). reset loads the range from the view model, or from the parameter default,
 * into min and max and rebuilds both spinners. setUpSpinners trims each spinner's options so the
 * minimum cannot exceed the current maximum and the maximum cannot fall below the current minimum.
 * onItemSelected updates min or max by spinner id. On a real change, updateParamValue rebuilds the
 * spinners, writes the normalised range to the view model, refreshes filterValue and tracks an
 * event.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.garraro.android.core.R
import com.garraro.android.core.databinding.RangeSearchFilterBinding
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamState
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.view.search.filters.AbstractSpinnerSearchFilterView.QueryParamAdapter

/**
 * Search Filter View for bedroom count
 */
class BedsSearchFilterView<ParamValue, QueryParam : SearchQueryParam.DiscreteSearchFormQueryParam<ParamValue, Range<ParamValue>>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<QueryParam, RangeSearchFilterBinding>(
    context,
    attrs,
    R.layout.range_search_filter
), AdapterView.OnItemSelectedListener {

    /**
     * The values are Long, cast to ParamValue without a check, so comparisons against them match
     * only when ParamValue holds Long values; the last entry also stands for no maximum.
     */
    private var masterValuesList: List<Pair<String, ParamValue>> = listOf(
        Pair("Studio", 0L as ParamValue),
        Pair("1", 1L as ParamValue),
        Pair("2", 2L as ParamValue),
        Pair("3", 3L as ParamValue),
        Pair("4", 4L as ParamValue),
        Pair("5+", 5L as ParamValue)
    )

    private var minSpinnerAdapter: QueryParamAdapter<ParamValue>? = null
    private var maxSpinnerAdapter: QueryParamAdapter<ParamValue>? = null

    /**
     * A null bound means open; it is read as 0 for min and as the last option for max.
     */
    private var min: ParamValue? = null
    private var max: ParamValue? = null

    /**
     * Optional per-spinner event targets from layout attributes; when one is unset, the shared
     * riftTarget is used instead.
     */
    var minFilterRiftTarget: String? = null
    var maxFilterRiftTarget: String? = null

    override fun setupView(binding: RangeSearchFilterBinding, attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RangeSearchFilterView, 0, 0)
        try {
            minFilterRiftTarget = array.getString(R.styleable.RangeSearchFilterView_minFilterRiftTarget)
            maxFilterRiftTarget = array.getString(R.styleable.RangeSearchFilterView_maxFilterRiftTarget)
        } finally {
            array.recycle()
        }
    }

    override fun reset() {
        val param = searchQueryParam
        val vm = viewModel
        if (vm != null && param != null) {
            var value = vm.getSearchParam(param)
            // Uses the parameter default only when the view model holds no value.
            if (value == null && param.defaultValue != null) {
                value = param.defaultValue
            }
            filterValue = value

            min = value?.min
            max = value?.max

            setUpSpinners()

            when (param.state) {
                SearchQueryParamState.GONE -> visibility = View.GONE
                // Unlike GONE, these states change only isEnabled, which setEnabled below passes
                // to both spinners.
                SearchQueryParamState.DISABLED -> isEnabled = false
                SearchQueryParamState.ENABLED -> isEnabled = true
                else -> {
                }
            }
        }
    }

    /**
     * Setup both min/max spinner adapters based on the current selected min/max values;
     * options will be filtered from 0 ("Studio") to 5+ based on the current selected range
     */
    private fun setUpSpinners() {
        var minOptions = masterValuesList.toMutableList()
        var maxOptions = masterValuesList.toMutableList()
        var minIndex = 0
        // With no parameter, these defaults stand: both lists are full, with Studio and 5+
        // selected.
        var maxIndex = masterValuesList.lastIndex
        val param = searchQueryParam

        if (param != null) {
            // A missing bound becomes the matching end of the list, so an open range shows every
            // option.
            val minParamValue = min ?: 0L as ParamValue
            val maxParamValue = max ?: masterValuesList.last().second

            // find the index of the min/max values in the respective lists
            val minValueIndex =
                minOptions.indexOfFirst { it.second == minParamValue }
            // Searches backwards so the last matching entry is used; after previous() returns an
            // element, nextIndex() is that element's index.
            var maxValueIndex = -1
            val maxIter = maxOptions.listIterator(maxOptions.size)
            while (maxIter.hasPrevious()) {
                val value = maxIter.previous()
                if (value.second == maxParamValue) {
                    maxValueIndex = maxIter.nextIndex()
                    break
                }
            }
            // An unmatched value falls back to the list end. Example: min 2 and max 4 give
            // minOptions Studio to 4 and maxOptions 2 to 5+.
            val toIndex = if (maxValueIndex < 0) masterValuesList.lastIndex else maxValueIndex
            val fromIndex = if (minValueIndex < 0) 0 else minValueIndex
            minOptions = minOptions.subList(0, toIndex + 1)
            maxOptions = maxOptions.subList(fromIndex, maxOptions.size)

            // find the index of the selected max value in the new maxOptions range
            maxIndex = -1
            val iter = maxOptions.listIterator(maxOptions.size)
            while (iter.hasPrevious()) {
                val value = iter.previous()
                if (value.second == maxParamValue) {
                    maxIndex = iter.nextIndex()
                    break
                }
            }

            // minOptions always starts at Studio, so min's index in the master list is also its
            // position there.
            minIndex = fromIndex
        }

        minSpinnerAdapter = QueryParamAdapter(
            context,
            minOptions
        )
        binding.filterMinimum.adapter = minSpinnerAdapter
        binding.filterMinimum.setSelection(minIndex)
        // Both spinners share this callback, and onItemSelected tells them apart by view id.
        binding.filterMinimum.onItemSelectedListener = this

        maxSpinnerAdapter = QueryParamAdapter(
            context,
            maxOptions
        )
        binding.filterMaximum.adapter = maxSpinnerAdapter
        binding.filterMaximum.setSelection(maxIndex)
        binding.filterMaximum.onItemSelectedListener = this
    }

    /**
     * Callback when an item is selected in either the min or max spinner
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val oldMin = min
        val oldMax = max
        when (parent?.id) {
            R.id.filter_minimum -> min = minSpinnerAdapter?.getParamValue(position)
            R.id.filter_maximum -> max = maxSpinnerAdapter?.getParamValue(position)
        }

        // Null and the boundary value compare as equal. A spinner that reports Studio or 5+ for an
        // open bound therefore triggers no update; e.g. max null against a reported 5 compares 5
        // with 5.
        if ((oldMin ?: 0L as ParamValue) != (min ?: 0L as ParamValue)) {
            val currentMin = min
            updateParamValue(oldMin, currentMin, false, minFilterRiftTarget ?: riftTarget)
        }
        if ((oldMax ?: masterValuesList.last().second) != (max ?: masterValuesList.last().second)) {
            val currentMax = max
            updateParamValue(oldMax, currentMax, true, maxFilterRiftTarget ?: riftTarget)
        }
    }

    /**
     * Update the internal viewmodel's search param value
     * @param oldValue old min/max value to track rift event
     * @param newValue new min/max value that was selected
     * @param isMaxValue true if max was selected, false if min
     * @param riftTarget Rift target to track
     */
    private fun updateParamValue(
        oldValue: ParamValue?,
        newValue: ParamValue?,
        isMaxValue: Boolean,
        riftTarget: String
    ) {
        // Rebuilt first so the option lists reflect the bound already changed in onItemSelected;
        // any selection callbacks this causes report values equal to min and max, so they find no
        // change.
        setUpSpinners()

        viewModel?.let { vm ->
            var newMin = if (isMaxValue) min else newValue
            var newMax = if (isMaxValue) newValue else max

            // the highest option ("5+") means no maximum
            if (newMax == masterValuesList.last().second) {
                // Stored as null so the saved range has no upper limit.
                newMax = null
            }
            // Studio with no maximum covers every option, so the range is cleared entirely.
            if (newMin == (0L as ParamValue) && newMax == null) {
                newMin = null
            }

            vm.setSearchParamMin(
                searchQueryParam,
                newMin
            )
            vm.setSearchParamMax(
                searchQueryParam,
                newMax
            )
            // Read back from the view model rather than built locally, so filterValue matches what
            // was stored.
            filterValue = vm.getSearchParam(searchQueryParam)
        }

        // Compares raw selections, so choosing 5+ records 5 even though null was stored.
        if (oldValue != newValue) {
            val variables = RiftUtil.getFilterValueChangeRiftParams(oldValue, newValue)
            trackEvent(variables, riftTarget)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // do nothing
    }

    /**
     * Passes the flag to both spinners, then dims or restores the label color and the spinner
     * alpha using the parent's enabled and disabled values.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.filterMinimum.isEnabled = enabled
        binding.filterMaximum.isEnabled = enabled

        if (enabled) {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.default_text))
            binding.filterMinimum.alpha = buttonEnabledAlpha.float
            binding.filterMaximum.alpha = buttonEnabledAlpha.float
        } else {
            binding.filterName.setTextColor(ContextCompat.getColor(context, R.color.disabled_content))
            binding.filterMinimum.alpha = buttonDisabledAlpha.float
            binding.filterMaximum.alpha = buttonDisabledAlpha.float
        }
    }

}
