/*
 * Displays rental property-type checkboxes and stores the checked type ids as a LongSet search
 * parameter in the ViewModel. setupView fixes the parameter to the rental property types and
 * routes each checkbox change to propertyTypeChecked, which writes the new set and logs a tracking
 * event. reset draws the checkboxes from the stored set. A stored set with as many ids as there
 * are rental type filters is shown with no boxes checked, and checking every box stores the
 * parameter's default instead.
 */
package com.garraro.android.view.search.filters

import android.content.Context
import android.util.AttributeSet
import com.garraro.android.R
import com.garraro.android.databinding.RentalPropertyTypeSearchFilterBinding
import com.garraro.android.model.LongSet
import com.garraro.android.model.homes.UIPropertyType
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.RiftUtil
import com.garraro.android.view.RentalPropertyTypeFilter

/**
 * Rental property types search filter view. This handles an evil quirk where, unlike the other filters, empty values
 * (representing "All Home Types") take the place of maximal values (all home-type checkboxes are on).
 */
class RentalPropertyTypeSearchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AbstractSearchFilterView<SearchQueryParam<LongSet>, RentalPropertyTypeSearchFilterBinding>(
    context,
    attrs,
    R.layout.rental_property_type_search_filter
) {

    companion object {
        private const val RIFT_CHECK_ON_VALUE = "on"
        private const val RIFT_CHECK_OFF_VALUE = "off"
    }

    override fun setupView(binding: RentalPropertyTypeSearchFilterBinding, attrs: AttributeSet) {
        binding.filterName.text = name
        binding.propertyTypesCheckView.setCheckChangedListener { id, checked ->
            propertyTypeChecked(id, checked)
        }
        // The parameter is fixed here, so this view only ever edits rental property types.
        searchQueryParam = SearchQueryParam.rentalPropertyTypes
    }

    override fun reset() {
        val queryParam = searchQueryParam ?: return
        viewModel ?: return

        // Without a stored value an empty set is used, which shows no boxes checked.
        val searchParam = viewModel?.getSearchParam(queryParam) ?: LongSet()
        setFilterValue(searchParam)
        val checkedPropertyTypes = if (searchParam.size == RentalPropertyTypeFilter.values().size) LongSet() else searchParam
        binding.propertyTypesCheckView.setCheckedPropertyTypes(checkedPropertyTypes)
    }

    fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean) {
        val checkedPropertyTypes = binding.propertyTypesCheckView.checkedPropertyTypes
        setFilterValue(checkedPropertyTypes)
        // The box's state before the click is the opposite of its new state, so from and to are
        // derived by flipping isChecked.
        val riftFrom = if (isChecked) RIFT_CHECK_OFF_VALUE else RIFT_CHECK_ON_VALUE
        val riftTo = if (isChecked) RIFT_CHECK_ON_VALUE else RIFT_CHECK_OFF_VALUE
        val riftTarget = when (propertyTypeId) {
            UIPropertyType.HOUSE_ID -> "house_icon"
            UIPropertyType.CONDO_ID -> "condo_icon"
            UIPropertyType.TOWNHOUSE_ID -> "townhouse_icon"
            UIPropertyType.MULTIFAMILY_ID -> "apartment_icon"
            else -> "other_icon"
        }
        // Lists the ids of the other boxes still checked, as text, for the tracking event.
        val alsoOnRiftValue =
            arrayOf("also_on", checkedPropertyTypes.filter { it != propertyTypeId }.toString())
        val riftParamMap = RiftUtil.getFilterValueChangeRiftParams(
            riftFrom,
            riftTo,
            *alsoOnRiftValue
        )
        val vm = viewModel
        searchQueryParam?.let { param ->
            //If every property type is checked, fall back to the default value
            val setValue = if (checkedPropertyTypes.size == RentalPropertyTypeFilter.values().size) {
                // reset then redraws the checkboxes from the value just stored.
                vm?.setSearchParam(param, param.defaultValue).also { reset() }
            } else {
                // Unchecking the last box stores the default rather than an empty set.
                vm?.setSearchParam(
                    param,
                    if (checkedPropertyTypes.size > 0) checkedPropertyTypes else param.defaultValue
                )
            }
            // setValue is null when there is no ViewModel, so the event is logged only when
            // setSearchParam reports true.
            if (setValue == true) trackEvent(riftParamMap, riftTarget)
        }
    }
}
