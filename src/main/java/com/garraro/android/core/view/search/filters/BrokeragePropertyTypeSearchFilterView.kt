/*
 * Shows a property type filter and keeps its checked set in step with the view model's search
 * parameter for UI property types. setupView sets the title, registers this view as the check
 * listener and picks the query parameter; reset can only act once both the view model and that
 * parameter are present. On each toggle, propertyTypeChecked reads the whole checked set back from
 * the check view, stores it, and sends a tracking event only when setSearchParam returns true.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import com.garraro.android.core.R
import com.garraro.android.core.databinding.PropertyTypeSearchFilterBinding
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.homes.UIPropertyType
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.view.PropertyTypeFilter
import com.garraro.android.core.view.PropertyTypeFilterCheckView

class BrokeragePropertyTypeSearchFilterView(
    context: Context,
    attrs: AttributeSet,
) : AbstractSearchFilterView<SearchQueryParam<LongSet>, PropertyTypeSearchFilterBinding>(
    context,
    attrs,
    R.layout.property_type_search_filter
), PropertyTypeFilterCheckView.PropertyTypeCheckChangedListener {

    override fun setupView(binding: PropertyTypeSearchFilterBinding, attrs: AttributeSet) {
        binding.filterName.text = name
        binding.propertyTypesCheckView.checkChangedListener = this
        searchQueryParam = SearchQueryParam.uiPropertyTypes
    }

    override fun reset() {
        viewModel?.let {
            searchQueryParam?.let { queryParam ->
                val searchParam = it.getSearchParam(queryParam) ?: LongSet()
                filterValue = searchParam

                // A stored set as large as PropertyTypeFilter.values() counts as "all types", and
                // it is shown as nothing checked. For example, with 7 filter values and 7 stored
                // ids, the check view gets an empty set.
                val checkedPropertyTypes =
                    if (searchParam.size == PropertyTypeFilter.values().size) {
                        LongSet()
                    } else {
                        searchParam
                    }

                binding.propertyTypesCheckView.apply {
                    setCheckedPropertyTypes(checkedPropertyTypes)
                }
            }
        }
    }

    override fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean) {
        val newCheckedPropertyTypes = binding.propertyTypesCheckView.getCheckedPropertyTypes()
        filterValue = newCheckedPropertyTypes
        // The previous state is taken to be the opposite of the new one, since only a toggle
        // reaches here.
        val previousState = if (isChecked) "off" else "on"
        val newToggleState = if (isChecked) "on" else "off"

        val trackingTarget = when (propertyTypeId) {
            UIPropertyType.HOUSE_ID -> "house_icon"
            UIPropertyType.CONDO_ID -> "condo_icon"
            UIPropertyType.TOWNHOUSE_ID -> "townhouse_icon"
            UIPropertyType.MULTIFAMILY_ID -> "multifamily_icon"
            UIPropertyType.LAND_ID -> "land_icon"
            UIPropertyType.COOP_ID -> "co-op_icon"
            UIPropertyType.MANUFACTURED_ID -> "manufactured_icon"
            else -> "other_icon"
        }

        // The ids still checked other than the toggled one, reported as "also_on". For example,
        // toggling id 1 with {1, 2} checked gives [2].
        val otherFilterState = newCheckedPropertyTypes.filter { it != propertyTypeId }

        val riftParamsMap =
            RiftUtil.getFilterValueChangeRiftParams(previousState, newToggleState, "also_on", otherFilterState.toString())

        searchQueryParam?.let {
            // Selecting every type stores the default value rather than the full set, and reset
            // then redraws the checks from whatever the view model now holds.
            if (newCheckedPropertyTypes.size == PropertyTypeFilter.values().size) {
                val shouldTrack = viewModel?.setSearchParam(it, it.defaultValue) ?: false
                reset()
                if (shouldTrack) {
                    trackEvent(riftParamsMap, trackingTarget)
                }
                return@let
            }
            // An empty selection also falls back to the parameter's default, so an empty set is
            // never stored from here.
            val newValue = if (newCheckedPropertyTypes.isNotEmpty()){
                newCheckedPropertyTypes
            } else {
                it.defaultValue
            }
            val shouldTrack = viewModel?.setSearchParam(it, newValue) ?: false
            if (shouldTrack) {
                trackEvent(riftParamsMap, trackingTarget)
            }
        }
    }
}
