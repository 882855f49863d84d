/*
 * Shows rental property types as check boxes and copies the checked set into the view model's
 * rental property type parameter, which setupView sets as this view's query parameter. Each box
 * change goes through propertyTypeChecked, which updates filterValue, writes the set or the
 * default to the view model, and sends a tracking event when the view model reports a change.
 * reset draws the boxes from the stored value, and a set holding every type is drawn with no box
 * checked, so all types and none look alike.
 */
package com.garraro.android.core.view.search.filters

import android.content.Context
import android.util.AttributeSet
import com.garraro.android.core.R
import com.garraro.android.core.databinding.RentalPropertyTypeSearchFilterBinding
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.homes.UIPropertyType
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.RiftUtil
import com.garraro.android.core.view.RentalPropertyTypeFilter

class RentalPropertyTypeSearchFilterView(context: Context, attrs: AttributeSet) :
    AbstractSearchFilterView<SearchQueryParam<LongSet>, RentalPropertyTypeSearchFilterBinding>(
        context,
        attrs,
        R.layout.rental_property_type_search_filter
    ) {

    companion object {
        /**
         * Tracking values for a box's state before and after a change.
         */
        private const val RIFT_CHECK_OFF_VALUE = "off"
        private const val RIFT_CHECK_ON_VALUE = "on"
    }

    override fun setupView(binding: RentalPropertyTypeSearchFilterBinding, attrs: AttributeSet) {
        binding.filterName.text = name

        binding.propertyTypesCheckView.checkChangedListener = { parameterId, isChecked ->
            propertyTypeChecked(
                parameterId,
                isChecked
            )
        }

        searchQueryParam =
            SearchQueryParam.rentalPropertyTypes

    }

    override fun reset() {
        // Without both a view model and a query parameter the boxes are left as they are.
        if (viewModel != null && searchQueryParam != null) {
            val searchQueryParamValue =
                viewModel?.getSearchParam(searchQueryParam)
                    ?: LongSet()

            filterValue = searchQueryParamValue

            // A stored set with as many ids as there are RentalPropertyTypeFilter entries is drawn
            // as no box checked.
            val displayValue = if (searchQueryParamValue.size == RentalPropertyTypeFilter.entries.size) {
                LongSet()
            } else {
                searchQueryParamValue
            }

            binding.propertyTypesCheckView.setCheckedPropertyTypes(displayValue)
        }
    }

    fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean) {
        val checkedTypes = binding.propertyTypesCheckView.getCheckedPropertyTypes()

        filterValue = checkedTypes

        // The previous state is taken as the opposite of isChecked, since the listener reports
        // only the new state.
        val oldValue = if (isChecked) RIFT_CHECK_OFF_VALUE else RIFT_CHECK_ON_VALUE
        val newValue = if (isChecked) RIFT_CHECK_ON_VALUE else RIFT_CHECK_OFF_VALUE

        // Any id without its own icon is tracked as "other_icon".
        val target = when (propertyTypeId) {
            UIPropertyType.HOUSE_ID -> "house_icon"
            UIPropertyType.CONDO_ID -> "condo_icon"
            UIPropertyType.TOWNHOUSE_ID -> "townhouse_icon"
            UIPropertyType.MULTIFAMILY_ID -> "apartment_icon"
            else -> "other_icon"
        }

        // The other checked ids go into the event's "also_on" field as text.
        val others = checkedTypes.filter { it != propertyTypeId }

        val params = RiftUtil.getFilterValueChangeRiftParams(
            oldValue,
            newValue,
            "also_on",
            others.toString()
        )

        val queryParam = searchQueryParam
        if (queryParam != null) {
            // A full selection writes the default and redraws; the full set is not stored.
            if (checkedTypes.size == RentalPropertyTypeFilter.entries.size) {
                // Reset to the default value instead of applying the full selection
                val shouldTrack = viewModel?.setSearchParam(queryParam, queryParam.defaultValue) ?: false
                // reset redraws the boxes from the stored default and overwrites the filterValue
                // set above with it.
                reset()
                if (shouldTrack) {
                    trackEvent(params, target)
                }
                // Returning here keeps the full set from also being written below.
                return
            }

            // Without a view model nothing is stored or tracked, though filterValue has already
            // changed.
            viewModel?.let { viewModel ->
                if (viewModel.setSearchParam(
                        queryParam,
                        // An empty selection falls back to the default value
                        checkedTypes.takeIf { it.size > 0 } ?: queryParam.defaultValue
                    )
                ) {
                    trackEvent(params, target)
                }
            }
        }
    }
}
