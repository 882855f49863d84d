/*
 * Enumerates the rental property type filters, tying each one to a view id, a property type id, a
 * label string and an icon. Values exposes every entry as a list and builds a LongSet of all
 * property type ids to serve as the default selection.
 */
package com.garraro.android.core.view

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.homes.RentalUIPropertyTypes

enum class RentalPropertyTypeFilter(
    @IdRes val idRes: Int,
    val uiPropertyType: Long,
    @StringRes val text: Int,
    @DrawableRes val drawableRes: Int
) {
    HOUSE(R.id.house_filter, RentalUIPropertyTypes.HOUSE.id, R.string.filter_house, R.drawable.house_filter),
    APARTMENT(R.id.apartment_filter, RentalUIPropertyTypes.APARTMENT.id, R.string.filter_apartment, R.drawable.apartment_filter),
    TOWNHOUSE(R.id.townhouse_filter, RentalUIPropertyTypes.TOWNHOUSE.id, R.string.filter_townhouse, R.drawable.townhouse_filter),
    CONDO_COOP(R.id.condo_filter, RentalUIPropertyTypes.CONDO.id, R.string.filter_condo, R.drawable.condo_filter);

    object Values {
        @JvmStatic
        fun getDefaultLongSet(): LongSet = LongSet(*values().map { it.uiPropertyType }.toTypedArray().copyOf())
        val filters: List<RentalPropertyTypeFilter>
            get() = values().toList()
    }
}
