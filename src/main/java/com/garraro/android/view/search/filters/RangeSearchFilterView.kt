/*
 * Shows a pair of spinners for choosing a lower and an upper bound of a discrete search parameter,
 * and keeps the two spinners consistent with each other and with the ViewModel. When the parameter
 * is set, its valid values become a label/value list. reset reads the stored range into min and
 * max and rebuilds both spinners from that list, trimming the minimum list to values up to the
 * maximum and the maximum list to values from the minimum. A spinner pick updates min or max,
 * rebuilds the spinners, writes that bound to the ViewModel and logs a tracking event.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import com.garraro.android.R
import com.garraro.android.databinding.RangeSearchFilterBinding
import com.garraro.android.model.Range
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.model.searchparams.SearchQueryParamState
import com.garraro.android.util.RiftUtil
import com.garraro.android.view.search.filters.AbstractSpinnerSearchFilterView.QueryParamAdapter
import androidx.core.content.ContextCompat
import kotlin.math.max
import kotlin.math.min

class RangeSearchFilterView<ParamValue, QueryParam : SearchQueryParam.DiscreteSearchFormQueryParam<ParamValue, Range<ParamValue>>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AbstractSearchFilterView<QueryParam, RangeSearchFilterBinding>(context, attrs, R.layout.range_search_filter),
    AdapterView.OnItemSelectedListener {

    /**
     * Tracking targets for minimum and maximum changes, read from layout attributes in setupView;
     * when either is null, onItemSelected uses the view's general riftTarget instead.
     */
    var minFilterRiftTarget: String? = null
    var maxFilterRiftTarget: String? = null

    /**
     * When false, the minimum spinner has no "No min" entry, so the minimum always holds one of
     * the valid values; the index arithmetic in setUpSpinners shifts by one in that case.
     */
    var allowNoMin: Boolean = true

    /**
     * Every valid value paired with its formatted label, in the parameter's order; both spinner
     * lists start as copies of it, each with a leading null entry meaning no bound.
     */
    private var masterValueList: List<Pair<String, ParamValue?>> = emptyList()
    private var minSpinnerAdapter: QueryParamAdapter<ParamValue>? = null
    private var maxSpinnerAdapter: QueryParamAdapter<ParamValue>? = null

    /**
     * Current bounds as shown by the spinners; null means no bound. setUpSpinners finds the
     * selected entries by comparing against these.
     */
    private var min: ParamValue? = null
    private var max: ParamValue? = null

    override fun setupView(binding: RangeSearchFilterBinding, attrs: AttributeSet) {
        // The attribute array has to be recycled even if reading fails, hence the finally block.
        context.theme.obtainStyledAttributes(attrs, R.styleable.RangeSearchFilterView, 0, 0)
            .apply {
                try {
                    minFilterRiftTarget =
                        getString(R.styleable.RangeSearchFilterView_minFilterRiftTarget)
                    maxFilterRiftTarget =
                        getString(R.styleable.RangeSearchFilterView_maxFilterRiftTarget)
                } finally {
                    recycle()
                }
            }
        binding.filterName.text = name
        // The label is hidden entirely when the filter has no name.
        if (name.isNullOrEmpty()) {
            binding.filterName.visibility = GONE
        }
    }

    /**
     * Only the spinner that fired changes its bound, so the other comparison below stays equal and
     * is skipped. Because updateParamValue rebuilds the adapters and re-selects the stored values,
     * a callback that reports the value already stored causes no write and no event.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val orgMin = min
        val orgMax = max
        when (parent?.id) {
            R.id.filter_minimum -> min = minSpinnerAdapter?.getParamValue(position)
            R.id.filter_maximum -> max = maxSpinnerAdapter?.getParamValue(position)
        }
        if (orgMin != min) {
            updateParamValue(orgMin, min, false, minFilterRiftTarget ?: riftTarget)
        }
        if (orgMax != max) {
            updateParamValue(orgMax, max, true, maxFilterRiftTarget ?: riftTarget)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Only the label/value list is rebuilt here; the spinners pick it up on the next reset or
     * selection change.
     */
    override fun onSearchQueryParameterSet(oldParam: QueryParam?, newParam: QueryParam?) {
        masterValueList = buildMasterValueList()
    }

    /**
     * Set the spinners shown for Minimum and Maximum based on the value set in the ViewModel's SearchParams
     */
    override fun reset() {
        // Nothing is shown until both the parameter and the ViewModel are present.
        val queryParam = searchQueryParam ?: return
        val vm = viewModel ?: return

        val searchParam =
            vm.getSearchParam(queryParam) ?: queryParam.defaultValue
        setFilterValue(searchParam)
        // min and max must be set before setUpSpinners, which derives the selected positions and
        // the trimmed lists from them.
        min = searchParam?.min
        max = searchParam?.max

        setUpSpinners()

        // Any other state leaves visibility and the enabled state as they are.
        when (queryParam.state) {
            SearchQueryParamState.GONE -> visibility = GONE
            SearchQueryParamState.DISABLED -> isEnabled = false
            SearchQueryParamState.ENABLED -> isEnabled = true
            else -> {}
        }
    }

    private fun buildMasterValueList(): List<Pair<String, ParamValue?>> {
        var valueList = listOf<Pair<String, ParamValue?>>()
        searchQueryParam?.let { param ->
            valueList = param.validValues.filterNotNull().map {
                Pair(param.getFormattedValue(it), it)
            }
        }
        return valueList
    }

    /**
     * Rebuilds the spinners, stores the new min or max value in the ViewModel and tracks the change
     */
    private fun updateParamValue(oldValue: ParamValue?, newValue: ParamValue?, isMaxValue: Boolean, riftTarget: String) {
        // Rebuilding first uses the field that onItemSelected just changed, so the opposite
        // spinner is narrowed to the new bound before the ViewModel is written.
        setUpSpinners()
        viewModel?.let { vm ->
            //viewModel.setSearchParamMax can accept null value
            if (isMaxValue) vm.setSearchParamMax(
                searchQueryParam,
                newValue
            ) else if (!isMaxValue) vm.setSearchParamMin(searchQueryParam, newValue)
            // The filter value is refreshed from what the ViewModel holds after the write, not
            // from the local bound.
            setFilterValue(vm.getSearchParam(searchQueryParam))
        }
        if (oldValue != newValue) {
            trackEvent(
                RiftUtil.getFilterValueChangeRiftParams(oldValue, newValue), riftTarget
            )
        }
    }

    /**
     * Example with values 1,2,3,4, allowNoMin true and equal bounds allowed: both lists start as
     * [No min/No max,1,2,3,4], and min 2 and max 3 give indices 2 and 3. The minimum list is cut
     * to subList(0,4) = [No min,1,2,3]. The maximum list is cut to subList(2,5) = [2,3,4] and gets
     * "No max" back in front, giving [No max,2,3,4]. The max index becomes 3 - 2 + 1 = 2, which
     * again points at 3.
     */
    private fun setUpSpinners() {
        if (masterValueList.size > 0) {
            var masterMinList = masterValueList.toMutableList()
            var masterMaxList = masterValueList.toMutableList()
            var newSelectedMinIndex = 0
            var newSelectedMaxIndex = 0

            searchQueryParam?.let { param ->
                if (allowNoMin) {
                    masterMinList.add(0, Pair("No min", null))
                }
                masterMaxList.add(0, Pair("No max", null))
                newSelectedMinIndex =
                    masterMinList.indexOfFirst { it.second == min }
                newSelectedMaxIndex = masterMaxList.indexOfLast { it.second == max }

                //if newIndex for any value is -1, set it to 0.. Shouldn't be the case, but still
                // making sure
                if (newSelectedMinIndex == -1) newSelectedMinIndex = 0
                if (newSelectedMaxIndex == -1) newSelectedMaxIndex = 0

                // With a maximum chosen, the minimum list keeps entries up to the maximum,
                // including it only when the parameter allows equal bounds; without the "No min"
                // entry every position moves down by one.
                if (newSelectedMaxIndex > 0) {
                    var newLast =
                        if (param.allowMinEqualsMax()) newSelectedMaxIndex + 1 else newSelectedMaxIndex
                    if (!allowNoMin) newLast -= 1
                    masterMinList = masterMinList.subList(0, newLast)
                }

                // Without "No min" the minimum always has a value, so the maximum list is always
                // trimmed; the extra +1 turns a minimum-list index into the matching maximum-list
                // index, which has "No max" in front.
                if (newSelectedMinIndex > 0 || !allowNoMin) {
                    var newFirst =
                        if (param.allowMinEqualsMax()) newSelectedMinIndex else newSelectedMinIndex + 1
                    if (!allowNoMin) newFirst += 1
                    masterMaxList =
                        masterMaxList.subList(max(0, newFirst), masterMaxList.size)
                    masterMaxList.add(0, Pair("No max", null))
                    // The max index is shifted down by the number of entries cut from the front of
                    // the maximum list; a selected "No max" stays at 0.
                    newSelectedMaxIndex = if (newSelectedMaxIndex > 0) {
                        (newSelectedMaxIndex - (if (param.allowMinEqualsMax()) newSelectedMinIndex else (newSelectedMinIndex + 1)) + (if (allowNoMin) 1 else 0))
                    } else {
                        0
                    }
                }
            }

            minSpinnerAdapter = QueryParamAdapter(context, masterMinList)
            maxSpinnerAdapter = QueryParamAdapter(context, masterMaxList)
            binding.filterMinimum.adapter = minSpinnerAdapter
            // Each selection is clamped to the last entry of its trimmed list.
            binding.filterMinimum.setSelection(
                min(
                    newSelectedMinIndex, masterMinList.size - 1
                )
            )
            binding.filterMaximum.adapter = maxSpinnerAdapter
            binding.filterMaximum.setSelection(
                newSelectedMaxIndex.coerceAtMost(
                    masterMaxList.size - 1
                )
            )
            binding.filterMinimum.onItemSelectedListener = this
            binding.filterMaximum.onItemSelectedListener = this
        }
    }

    /**
     * Along with the spinners' enabled state, the name colour and the spinner alpha show whether
     * the filter can be used.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.filterMinimum.isEnabled = enabled
        binding.filterMaximum.isEnabled = enabled
        if (enabled) {
            binding.filterName.setTextColor(
                ContextCompat.getColor(
                    context, R.color.default_text
                )
            )
            binding.filterMinimum.alpha = buttonEnabledAlpha.float
            binding.filterMaximum.alpha = buttonEnabledAlpha.float
        } else {
            val disabledContentColor = ContextCompat.getColor(
                context, R.color.disabled_content
            )
            binding.filterName.setTextColor(disabledContentColor)
            binding.filterMinimum.alpha = buttonDisabledAlpha.float
            binding.filterMaximum.alpha = buttonDisabledAlpha.float
        }
    }

    /**
     * Remove param completely
     */
    fun removeParam() {
        // Position 0 is the "No max" entry, and also the "No min" entry when allowNoMin is true;
        // both bounds are then cleared in the ViewModel.
        binding.filterMaximum.setSelection(0)
        binding.filterMinimum.setSelection(0)
        viewModel?.let { vm ->
            vm.setSearchParamMax(searchQueryParam, null)
            vm.setSearchParamMin(searchQueryParam, null)
        }
    }
}
