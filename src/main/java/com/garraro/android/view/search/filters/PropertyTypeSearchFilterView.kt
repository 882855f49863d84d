/*
 * Lets the user pick property types in a check view and stores the choice in the uiPropertyTypes
 * search parameter of the view model. setupView binds that parameter and registers this view as
 * the check listener. reset copies the stored value back into the check view. Each check change
 * reads the whole checked set, pushes it to the view model, and logs a tracking event naming the
 * toggled type only when the view model reports that the value was set.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import com.garraro.android.R
import com.garraro.android.databinding.PropertyTypeSearchFilterBinding
import com.garraro.android.model.LongSet
import com.garraro.android.model.SearchQueryParam
import com.garraro.android.model.homes.UIPropertyType
import com.garraro.android.util.RiftUtil
import com.garraro.android.view.PropertyTypeFilter
import com.garraro.android.view.PropertyTypeFilterCheckView

class PropertyTypeSearchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<SearchQueryParam<LongSet>, PropertyTypeSearchFilterBinding>(context, attrs, R.layout.property_type_search_filter),
    PropertyTypeFilterCheckView.PropertyTypeCheckChangedListener {

    override fun setupView(binding: PropertyTypeSearchFilterBinding, attrs: AttributeSet) {
        binding.filterName.text = name
        binding.propertyTypesCheckView.setCheckChangedListener(this)
        // reset and propertyTypeChecked rely on this parameter; with it null they store nothing.
        searchQueryParam = SearchQueryParam.uiPropertyTypes
    }

    override fun reset() {
        if (viewModel != null && searchQueryParam != null) {
            val viewModel = viewModel
            // A missing stored value becomes an empty LongSet.
            val initialValue = searchQueryParam?.let { viewModel?.getSearchParam(it) } ?: LongSet()
            filterValue = initialValue

            // All types checked is shown as none checked
            val checkedValue =
                if (initialValue.size == PropertyTypeFilter.Values.filters.size) LongSet() else initialValue
            // For example, if the stored set holds every id in PropertyTypeFilter.Values.filters,
            // the check view gets an empty set and no box shows as checked.
            binding.propertyTypesCheckView.setCheckedPropertyTypes(checkedValue)
        }
    }

    override fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean) {
        // The full set is read back from the check view instead of applying the single change, so
        // filterValue always mirrors what is on screen.
        val checkedValue = binding.propertyTypesCheckView.checkedPropertyTypes
        filterValue = checkedValue

        // oldValue is the state before the change and newValue the state after, so checking a
        // type reports "off" then "on".
        val oldValue = if (isChecked) "off" else "on"
        val newValue = if (isChecked) "on" else "off"
        // The ids of the other checked types are turned into a string for the "also_on" tracking
        // value.
        val othersChecked = checkedValue
            .filter { it != propertyTypeId }
            .toString()
        val riftParams = RiftUtil.getFilterValueChangeRiftParams(oldValue, newValue, "also_on", othersChecked)
        // Any id not listed here is tracked as "other_icon".
        val feature = when (propertyTypeId) {
            UIPropertyType.HOUSE_ID -> "house_icon"
            UIPropertyType.CONDO_ID -> "condo_icon"
            UIPropertyType.TOWNHOUSE_ID -> "townhouse_icon"
            UIPropertyType.MULTIFAMILY_ID -> "multifamily_icon"
            UIPropertyType.LAND_ID -> "land_icon"
            UIPropertyType.COOP_ID -> "co-op_icon"
            UIPropertyType.MANUFACTURED_ID -> "manufactured_icon"
            else -> "other_icon"
        }

        // An empty selection is stored as the parameter's default value rather than as an empty
        // set, and the event is tracked only when setSearchParam returns true.
        searchQueryParam?.let {
            if (viewModel?.setSearchParam(
                    it,
                    if (checkedValue.size > 0) checkedValue else it.defaultValue
                ) == true
            ) {
                trackEvent(riftParams, feature)
            }
        }
    }
}
