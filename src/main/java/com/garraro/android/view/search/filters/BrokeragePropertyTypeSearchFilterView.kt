/*
 * Property type filter backed by a check view: reset() loads the stored id set from the view model
 * and shows it, showing a full set as an empty one. Each check change writes the new set back and
 * tracks the tap. A full selection is stored as the parameter's default and the view is reset, and
 * an empty selection also falls back to the default.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import com.garraro.android.R
import com.garraro.android.databinding.PropertyTypeSearchFilterBinding
import com.garraro.android.model.LongSet
import com.garraro.android.model.homes.UIPropertyType
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil
import com.garraro.android.view.PropertyTypeFilter
import com.garraro.android.view.PropertyTypeFilterCheckView

/**
 * Property Type: checkbox
 */
class BrokeragePropertyTypeSearchFilterView(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<SearchQueryParam<LongSet>, PropertyTypeSearchFilterBinding>(
        context,
        attrs,
        R.layout.property_type_search_filter
    ), PropertyTypeFilterCheckView.PropertyTypeCheckChangedListener {

    /**
     * The parameter is fixed to uiPropertyTypes here instead of being read from attributes.
     */
    override fun setupView(binding: PropertyTypeSearchFilterBinding, attrs: AttributeSet) {
        binding.filterName.text = name
        binding.propertyTypesCheckView.setCheckChangedListener(this)
        searchQueryParam = SearchQueryParam.uiPropertyTypes
    }

    override fun reset() {
        val vm = viewModel
        val param = searchQueryParam
        if (vm == null || param == null) {
            return
        }
        // A missing stored value is treated as an empty set.
        val selected = vm.getSearchParam(param) ?: LongSet()
        filterValue = selected

        // The empty set reflects the "all property types" case.
        binding.propertyTypesCheckView.setCheckedPropertyTypes(
            if (selected.size == PropertyTypeFilter.values().size) LongSet() else selected
        )
    }

    override fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean) {
        val checkedIds = binding.propertyTypesCheckView.getCheckedPropertyTypes()
        filterValue = checkedIds
        // Each callback is a single toggle, so the previous state is always the opposite of the
        // new one.
        val previousState = if (isChecked) "off" else "on"
        val newState = if (isChecked) "on" else "off"
        val itemTapped = when (propertyTypeId) {
            UIPropertyType.HOUSE_ID -> "house_icon"
            UIPropertyType.CONDO_ID -> "condo_icon"
            UIPropertyType.TOWNHOUSE_ID -> "townhouse_icon"
            UIPropertyType.MULTIFAMILY_ID -> "multifamily_icon"
            UIPropertyType.LAND_ID -> "land_icon"
            UIPropertyType.COOP_ID -> "co-op_icon"
            UIPropertyType.MANUFACTURED_ID -> "manufactured_icon"
            else -> "other_icon"
        }
        // The also_on value lists the other checked ids, leaving out the one just tapped.
        val riftParams = RiftUtil.getFilterValueChangeRiftParams(
            previousState,
            newState,
            "also_on", checkedIds.filter { it != propertyTypeId }.toString()
        )
        searchQueryParam?.apply {
            // Example: when every PropertyTypeFilter value is checked, the default is stored and
            // reset() redraws with nothing checked, and no event is tracked for that tap.
            if (checkedIds.size == PropertyTypeFilter.values().size) {
                // If all the property types are selected, reset the param to its default and
                // refresh the check view.
                viewModel?.setSearchParam(this, defaultValue)
                reset()
                return@apply
            }
            // The tap is tracked only when setSearchParam returns true.
            if (viewModel?.setSearchParam(this,
                    if (checkedIds.size > 0) checkedIds else defaultValue) == true) {
                trackEvent(riftParams, itemTapped)
            }
        }
    }
}
