/*
 * Defines the rental property-type filters, along with helpers for the default selection and the
 * list of entries. Each entry pairs a checkbox view id, a rental type id, a label and an icon.
 */
package com.garraro.android.view

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.model.LongSet
import com.garraro.android.model.homes.RentalUIPropertyTypes

/**
 * HOUSE, TOWNHOUSE and CONDO_COOP reuse the view ids, labels and icons of PropertyTypeFilter but
 * take their type ids from RentalUIPropertyTypes.
 */
enum class RentalPropertyTypeFilter(
    @IdRes val idRes: Int,
    val uiPropertyType: Long,
    @StringRes val text: Int,
    @DrawableRes val drawableRes: Int
) {
    HOUSE(R.id.house_filter, RentalUIPropertyTypes.HOUSE.id, R.string.filter_house, R.drawable.house_filter),
    APARTMENT(R.id.apartment_filter, RentalUIPropertyTypes.APARTMENT.id, R.string.filter_apartment, R.drawable.apartment_filter),
    TOWNHOUSE(R.id.townhouse_filter, RentalUIPropertyTypes.TOWNHOUSE.id, R.string.filter_townhouse, R.drawable.townhouse_filter),
    CONDO_COOP(R.id.condo_filter, RentalUIPropertyTypes.CONDO.id, R.string.filter_condo, R.drawable.condo_filter)
    ;

    object Values {
        @JvmStatic
        fun getDefaultLongSet(): LongSet = LongSet(*RentalPropertyTypeFilter.values().map { it.uiPropertyType }.toTypedArray())

        /**
         * Being a getter, it builds a new list of all four entries, in declaration order, on each
         * access.
         */
        val filters: List<RentalPropertyTypeFilter> get() = RentalPropertyTypeFilter.values().toList()
    }
}
