/*
 * Lets a user pick a lower and an upper bound for a discrete search parameter from two spinners,
 * and writes each choice to the view model as the parameter's min or max. Whenever the query
 * parameter is set, masterValueList is rebuilt from its valid values. After that, reset and every
 * bound change call setUpSpinners, which builds both spinner lists from that list and the current
 * min and max so that neither spinner offers a value on the wrong side of the other. A selection
 * change reaches onItemSelected, which stores the new bound, rebuilds the spinners, updates the
 * view model and filterValue, and sends a tracking event.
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
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class RangeSearchFilterView<ParamValue, QueryParam : SearchQueryParam.DiscreteSearchFormQueryParam<ParamValue, Range<ParamValue>>>(
    context: Context,
    attrs: AttributeSet
) :
    AbstractSearchFilterView<QueryParam, RangeSearchFilterBinding>(context, attrs, R.layout.range_search_filter),
    AdapterView.OnItemSelectedListener {

    /**
     * When true the min spinner starts with a "No min" entry; when false it holds only real
     * values, which shifts the min indexes in setUpSpinners down by one.
     */
    var allowNoMin = true
    /**
     * Tracking targets for min and max changes, read from XML attributes in setupView; when null,
     * onItemSelected falls back to riftTarget.
     */
    var minFilterRiftTarget: String? = null
    var maxFilterRiftTarget: String? = null
    /**
     * Currently selected bounds; null stands for no bound and matches the "No min" or "No max"
     * entry.
     */
    private var min: ParamValue? = null
    private var max: ParamValue? = null

    private var minSpinnerAdapter: QueryParamAdapter<ParamValue?>? = null
    private var maxSpinnerAdapter: QueryParamAdapter<ParamValue?>? = null

    /**
     * Formatted label and value for each non-null valid value, in validValues order; setUpSpinners
     * derives both spinner lists from it and returns early while it is empty.
     */
    private var masterValueList: List<Pair<String, ParamValue?>> = listOf()

    override fun setupView(binding: RangeSearchFilterBinding, attrs: AttributeSet) {

        val sta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RangeSearchFilterView, 0, 0
        )

        try {
            minFilterRiftTarget = sta.getString(R.styleable.RangeSearchFilterView_minFilterRiftTarget)
            maxFilterRiftTarget = sta.getString(R.styleable.RangeSearchFilterView_maxFilterRiftTarget)

        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            sta.recycle()
        }

        binding.filterName.text = name

        if (name.isNullOrEmpty()) {
            binding.filterName.visibility = GONE
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both old bounds are kept so that the comparisons below run updateParamValue only for a
        // bound that really changed; a callback that repeats the stored value neither rebuilds the
        // spinners nor writes to the view model.
        val oldMin = min
        val oldMax = max

        // A null parent or any other view id changes neither bound.
        when (parent?.id) {
            R.id.filter_minimum -> {
                min = minSpinnerAdapter?.getParamValue(position)
            }
            R.id.filter_maximum -> {
                max = maxSpinnerAdapter?.getParamValue(position)
            }
        }
        if (oldMin != min) {
            updateParamValue(oldMin, min, isMaxValue = false, minFilterRiftTarget ?: riftTarget)
        }
        if (oldMax != max) {
            updateParamValue(oldMax, max, isMaxValue = true, maxFilterRiftTarget ?: riftTarget)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onSearchQueryParameterSet(oldParam: QueryParam?, newParam: QueryParam?) {
        masterValueList = buildMasterValueList()
    }

    override fun reset() {
        val queryParam = searchQueryParam
        viewModel?.let { viewModel ->
            if (queryParam != null) {
                // The value stored in the view model wins; the parameter's default is used only
                // when nothing is stored, and min and max are both null when neither exists.
                var searchParam = viewModel.getSearchParam(queryParam)
                // always present the queryParam defaults
                if (searchParam == null && queryParam.defaultValue != null) {
                    searchParam = queryParam.defaultValue
                }
                filterValue = searchParam

                min = searchParam?.min
                max = searchParam?.max

                setUpSpinners()

                // Only GONE changes visibility, and nothing here makes the view visible again;
                // other states leave both the enabled state and visibility as they are.
                queryParam.state.let { state ->
                    when (state) {
                        SearchQueryParamState.DISABLED -> {
                            isEnabled = false
                        }
                        SearchQueryParamState.ENABLED -> {
                            isEnabled = true
                        }
                        SearchQueryParamState.GONE -> {
                            this@RangeSearchFilterView.visibility = GONE
                        }
                        else -> {
                            // do nothing
                        }
                    }
                }
            }
        }
    }

    private fun buildMasterValueList(): List<Pair<String, ParamValue?>> {
        var masterValueList: List<Pair<String, ParamValue?>> = listOf()
        val searchQueryParam = searchQueryParam

        if (searchQueryParam != null) {
            // Null valid values are dropped, so the "No min" and "No max" entries added later are
            // the only null entries.
            masterValueList = searchQueryParam
                .validValues
                .filterNotNull()
                .map { Pair(searchQueryParam.getFormattedValue(it), it) }
        }
        return masterValueList
    }

    private fun updateParamValue(
        oldValue: ParamValue?,
        newValue: ParamValue?,
        isMaxValue: Boolean,
        riftTarget: String
    ) {
        // Spinners are rebuilt before the view model write, from the min and max fields that
        // onItemSelected has already updated.
        setUpSpinners()

        viewModel?.let { viewModel ->
            when (isMaxValue) {
                true -> viewModel.setSearchParamMax(searchQueryParam, newValue)
                else -> viewModel.setSearchParamMin(searchQueryParam, newValue)
            }
            // filterValue is read back from the view model, so it holds whatever the view model
            // stored for both bounds.
            filterValue = viewModel.getSearchParam(searchQueryParam)
        }

        if (oldValue != newValue) {
            val params = RiftUtil.getFilterValueChangeRiftParams(oldValue, newValue)

            trackEvent(params, riftTarget)
        }
    }

    private fun setUpSpinners() {
        if (masterValueList.isEmpty()) {
            return
        }

        var minFilterValues = masterValueList.toMutableList()
        var maxFilterValues = masterValueList.toMutableList()
        val searchQueryParam = searchQueryParam
        var minSelectionIndex = 0
        var maxSelectionIndex = 0

        // Example with values 10, 20, 30, 40 and allowNoMin true: both lists become [null, 10, 20,
        // 30, 40], so an index means the same value in each.
        if (searchQueryParam != null) {
            if (allowNoMin) {
                minFilterValues.add(0, Pair("No min", null))
            }
            maxFilterValues.add(0, Pair("No max", null))

            // First match for min, last for max; a bound not in the list gives -1, which falls
            // back to index 0.
            minSelectionIndex = minFilterValues.indexOfFirst { it.second == min }

            maxSelectionIndex = maxFilterValues.indexOfLast { it.second == max }

            if (minSelectionIndex < 0) minSelectionIndex = 0
            if (maxSelectionIndex < 0) maxSelectionIndex = 0

            // If there's a maximum value then the min spinner only offers values up to it
            if (maxSelectionIndex > 0) {
                // With max 30 at index 3 and allowMinEqualsMax, the min list is cut to [null, 10,
                // 20, 30], or to [null, 10, 20] otherwise; without "No min" every value sits one
                // index earlier, hence the minus one.
                val endIndex = if (searchQueryParam.allowMinEqualsMax()) maxSelectionIndex + 1 else maxSelectionIndex
                minFilterValues = minFilterValues.subList(0, if (!allowNoMin) endIndex - 1 else endIndex)
            }

            // If there's a minimum value then the max spinner only offers values from it
            if (minSelectionIndex > 0 || !allowNoMin) {
                // With allowNoMin false the first min entry is always a real value, so the max
                // list is sliced even when the min index is 0.
                val nextIndex = minSelectionIndex + 1
                val startIndex = if (searchQueryParam.allowMinEqualsMax()) minSelectionIndex else nextIndex
                // With min 20 at index 2 and allowMinEqualsMax, [null, 10, 20, 30, 40] is cut to
                // [20, 30, 40] and becomes [null, 20, 30, 40] once "No max" is put back; without
                // "No min" the min index is one smaller, so one is added to the start.
                maxFilterValues = maxFilterValues.subList(
                    0.coerceAtLeast(if (!allowNoMin) startIndex + 1 else startIndex),
                    maxFilterValues.size
                )
                // Add no-max back to the sliced max spinner values
                maxFilterValues.add(0, Pair("No max", null))

                // Move maxSelectionIndex to the position of the max value in the sliced list
                if (maxSelectionIndex > 0) {
                    // Continuing the example, max 40 at index 4 moves to 4 - 2 + 1 = 3, its place
                    // in [null, 20, 30, 40]; without "No min" the min index is already one
                    // smaller, so no increment is needed.
                    maxSelectionIndex -= if (searchQueryParam.allowMinEqualsMax()) minSelectionIndex else nextIndex
                    if (allowNoMin) {
                        maxSelectionIndex++
                    }
                }
            }
        }

        minSpinnerAdapter = QueryParamAdapter(context, minFilterValues)
        maxSpinnerAdapter = QueryParamAdapter(context, maxFilterValues)

        binding.filterMinimum.adapter = minSpinnerAdapter
        // The index is capped at the list's last entry, so a selection beyond a shortened list is
        // not passed to setSelection.
        binding.filterMinimum.setSelection(minSelectionIndex.coerceAtMost(minFilterValues.size - 1))

        binding.filterMaximum.adapter = maxSpinnerAdapter
        binding.filterMaximum.setSelection(maxSelectionIndex.coerceAtMost(maxFilterValues.size - 1))

        // Both spinners report to this view, and onItemSelected tells them apart by view id.
        binding.filterMinimum.onItemSelectedListener = this
        binding.filterMaximum.onItemSelectedListener = this
    }

    /**
     * reset uses this for the DISABLED and ENABLED states, so disabling covers the spinners, the
     * label colour and the spinner alpha together.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        with(binding) {
            filterMinimum.isEnabled = enabled
            filterMaximum.isEnabled = enabled
        }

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

    fun removeParam() {
        // Index 0 is "No max", and "No min" only when allowNoMin is true, otherwise the smallest
        // value; the view model is then cleared of both bounds directly rather than through
        // updateParamValue.
        binding.filterMaximum.setSelection(0)
        binding.filterMinimum.setSelection(0)
        viewModel?.let { viewModel ->
            viewModel.setSearchParamMax(searchQueryParam, null)
            viewModel.setSearchParamMin(searchQueryParam, null)
        }
    }
}
