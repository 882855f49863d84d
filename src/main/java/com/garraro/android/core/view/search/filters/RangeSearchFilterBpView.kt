/*
 * Shows a range filter as two spinners, one for the minimum and one for the maximum, both cut from
 * one formatted list of the query parameter's valid values. Selecting an item updates the local
 * min or max and rebuilds both spinners, so each spinner only offers values consistent with the
 * other bound. The change is then written to the view model and reported as a tracking event.
 * reset pulls the stored range, or the parameter's default, back into the spinners. It also
 * applies the parameter's enabled or hidden state.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import com.garraro.android.core.R
import com.garraro.android.core.databinding.RangeSearchFilterBpBinding
import com.garraro.android.core.model.Range
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.model.searchparams.SearchQueryParamState
import com.garraro.android.core.util.RiftUtil
import java.io.Serializable

/**
 * Range filter with min and max spinners, with rift tracking
 */
class RangeSearchFilterBpView<ParamValue : Any, QueryParam : SearchQueryParam.DiscreteSearchFormQueryParam<ParamValue, Range<ParamValue>>>(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<QueryParam, RangeSearchFilterBpBinding>(context, attrs, R.layout.range_search_filter_bp), AdapterView.OnItemSelectedListener {

    /**
     * When false, the minimum spinner gets no "No min" entry, so a real minimum is always
     * selected.
     */
    var allowNoMin = true
    /**
     * Both targets come from XML attributes in setupView; when one is null, the shared riftTarget
     * is used for that spinner's events.
     */
    var minFilterRiftTarget: String? = null
    var maxFilterRiftTarget: String? = null
    private var minSpinnerAdapter: QueryParamBpAdapter<ParamValue?>? = null
    private var maxSpinnerAdapter: QueryParamBpAdapter<ParamValue?>? = null
    /**
     * Full list of formatted labels and non-null values from which both spinners' option lists are
     * rebuilt.
     */
    private var masterValueList: List<Pair<String, ParamValue?>> = emptyList()

    /**
     * Null means no bound has been chosen at that end.
     */
    private var max: ParamValue? = null
    private var min: ParamValue? = null

    override fun setupView(binding: RangeSearchFilterBpBinding, attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RangeSearchFilterView,
            0,
            0
        )
        try {
            minFilterRiftTarget = typedArray.getString(R.styleable.RangeSearchFilterView_minFilterRiftTarget)
            maxFilterRiftTarget = typedArray.getString(R.styleable.RangeSearchFilterView_maxFilterRiftTarget)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Records the previous bounds before reading the new one, so only an end whose value really
     * changed is pushed to the view model and tracked. Re-selections that land on the same value
     * do nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val previousMin = min
        val previousMax = max
        when (parent?.id) {
            R.id.filter_minimum -> {
                min = minSpinnerAdapter?.getParamValue(position)
            }
            R.id.filter_maximum -> {
                max = maxSpinnerAdapter?.getParamValue(position)
            }
        }

        if (previousMin != min) updateParamValue(previousMin, min, false, minFilterRiftTarget ?: riftTarget)
        if (previousMax != max) updateParamValue(previousMax, max, true, maxFilterRiftTarget ?: riftTarget)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Only the value list is rebuilt here; the spinners are filled later, when reset or a
     * selection calls setUpSpinners.
     */
    override fun onSearchQueryParameterSet(oldParam: QueryParam?, newParam: QueryParam?) {
        masterValueList = buildMasterValueList()
    }

    override fun reset() {
        val searchParam = searchQueryParam

        if (viewModel == null || searchParam == null) return

        // The stored value takes priority; the parameter's default is used only when nothing is
        // stored.
        var filterValue = viewModel?.getSearchParam(searchParam) as Range<ParamValue>?

        // Fall back to default values only if no value has been set
        if (filterValue == null && searchParam.defaultValue != null) {
            filterValue = searchParam.defaultValue as Range<ParamValue>?
        }

        this.filterValue = filterValue as Serializable?

        min = filterValue?.min
        max = filterValue?.max
        setUpSpinners()

        // States other than these three leave visibility and enabled state untouched.
        when (searchParam.state) {
            SearchQueryParamState.GONE -> visibility = View.GONE
            SearchQueryParamState.DISABLED -> isEnabled = false
            SearchQueryParamState.ENABLED -> isEnabled = true
            else -> {
            }
        }
    }

    /**
     * Yields an empty list when there is no parameter or it has no valid values, and setUpSpinners
     * then leaves the spinners untouched.
     */
    private fun buildMasterValueList(): List<Pair<String, ParamValue?>> {
        val searchParam = searchQueryParam
        return searchParam?.validValues
            ?.filterNotNull()
            ?.map { searchParam.getFormattedValue(it) to it } ?: emptyList()
    }

    /**
     * Called whenever a range filter value changes.
     */
    private fun updateParamValue(oldValue: ParamValue?, newValue: ParamValue?, isMaxValue: Boolean, riftTarget: String) {
        // Spinners are rebuilt before the view model is updated, so the opposite spinner's options
        // are narrowed around the new bound.
        setUpSpinners()
        val vm = viewModel

        if (vm != null) {
            when (isMaxValue) {
                true -> vm.setSearchParamMax(searchQueryParam, newValue)
                false -> vm.setSearchParamMin(searchQueryParam, newValue)
            }

            // Reads the combined range back from the view model, so filterValue reflects both ends
            // and not just the one that changed.
            filterValue = vm.getSearchParam(searchQueryParam)
        }

        if (oldValue != newValue) {
            trackEvent(
                RiftUtil.getFilterValueChangeRiftParams(
                    oldValue,
                    newValue
                ),
                riftTarget
            )
        }
    }

    /**
     * Worked example: valid values A,B,C,D, allowNoMin true, min B, max D, min equal to max
     * allowed. The lists start as [No min,A,B,C,D] and [No max,A,B,C,D], with min at index 2 and
     * max at index 4. The min list is cut to index 5, keeping D. The max list becomes [No
     * max,B,C,D], and the max index becomes 4-2+1=3, which is still D.
     */
    private fun setUpSpinners() {
        if (masterValueList.isNotEmpty()) {
            var minValues: MutableList<Pair<String, ParamValue?>> = masterValueList.toMutableList()
            var maxValues: MutableList<Pair<String, ParamValue?>> = masterValueList.toMutableList()
            var curMinSelectedItem = 0
            var curMaxSelectedItem = 0

            searchQueryParam?.let { searchParam ->
                // Add minimum param options
                if (allowNoMin) {
                    minValues.add(0, NO_MIN to null)
                }

                // Max param options
                maxValues.add(0, NO_MAX to null)

                // Find the current selected values for min and max
                curMinSelectedItem = minValues.indexOfFirst { pair -> pair.second == min }
                // Min and max start at 0, which is the null "no bound" entry, when no item
                // matches.
                curMaxSelectedItem = maxValues.indexOfLast { pair -> pair.second == max }
                if (curMinSelectedItem == -1) curMinSelectedItem = 0
                if (curMaxSelectedItem == -1) curMaxSelectedItem = 0

                // The min options are cut only when a real max is selected; the cut includes the
                // max itself only if the parameter allows min equal to max.
                if (curMaxSelectedItem > 0) {
                    // Min options end at the selected max
                    var minValuesEnd = curMaxSelectedItem
                    if (searchParam.allowMinEqualsMax()) {
                        ++minValuesEnd
                    }
                    if (!allowNoMin) {
                        --minValuesEnd
                    }
                    minValues = minValues.subList(0, minValuesEnd)
                }

                // Without a "No min" entry, a real minimum is always selected, so the max list is
                // always trimmed to values from the minimum onward.
                if (curMinSelectedItem > 0 || !allowNoMin) {
                    val afterMinSelectedItem = curMinSelectedItem + 1
                    var nextCurMinSelectedItem = afterMinSelectedItem
                    if (searchParam.allowMinEqualsMax()) {
                        --nextCurMinSelectedItem
                    }
                    if (!allowNoMin) {
                        ++nextCurMinSelectedItem
                    }
                    maxValues = maxValues.subList(
                        maxOf(0, nextCurMinSelectedItem),
                        maxValues.size
                    )
                    maxValues.add(0, NO_MAX to null)

                    // Update the selected max item because the values have moved.
                    if (curMaxSelectedItem > 0) {
                        // The max list lost its leading items, so the selected index is shifted by
                        // the same amount to keep pointing at the same value.
                        curMaxSelectedItem -= if (searchParam.allowMinEqualsMax()) curMinSelectedItem else afterMinSelectedItem
                        if (allowNoMin) {
                            ++curMaxSelectedItem
                        }
                    }
                }
            }

            val context = context
            minSpinnerAdapter = QueryParamBpAdapter(context, minValues)
            maxSpinnerAdapter = QueryParamBpAdapter(context, maxValues)
            binding.filterMinimum.adapter = minSpinnerAdapter
            // The selection is clamped to the last item in case an index falls past the end of the
            // trimmed list.
            binding.filterMinimum.setSelection(minOf(curMinSelectedItem, minValues.size - 1))
            binding.filterMaximum.adapter = maxSpinnerAdapter
            binding.filterMaximum.setSelection(minOf(curMaxSelectedItem, maxValues.size - 1))
            // The listener is reattached after the new adapters and selections are set.
            binding.filterMinimum.onItemSelectedListener = this
            binding.filterMaximum.onItemSelectedListener = this
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.filterMinimum.setEnabled(enabled)
        binding.filterMaximum.setEnabled(enabled)

        // Applies the shared enabled or disabled alpha to both spinners, so the disabled state is
        // visible.
        if (enabled) {
            binding.filterMinimum.setAlpha(buttonEnabledAlpha.float)
            binding.filterMaximum.setAlpha(buttonEnabledAlpha.float)
        } else {
            binding.filterMinimum.setAlpha(buttonDisabledAlpha.float)
            binding.filterMaximum.setAlpha(buttonDisabledAlpha.float)
        }
    }

    /**
     * Moves both spinners to their first entry and clears both ends in the view model. With
     * allowNoMin false, the first min entry is the lowest real value, not "No min".
     */
    fun removeParam() {
        binding.filterMaximum.setSelection(0)
        binding.filterMinimum.setSelection(0)
        viewModel?.setSearchParamMax(searchQueryParam, null)
        viewModel?.setSearchParamMin(searchQueryParam, null)
    }

    /**
     * Shows "Any" only when both spinners show their no-bound label; otherwise it shows the two
     * selected labels joined by a dash.
     */
    val collapsedViewText: String
        get() = if (binding.filterMaximum.selectedItem == NO_MAX && binding.filterMinimum.selectedItem == NO_MIN) {
            "Any"
        } else "${binding.filterMinimum.selectedItem} - ${binding.filterMaximum.selectedItem}"

    companion object {
        private const val NO_MIN = "No min"
        private const val NO_MAX = "No max"
    }
}
