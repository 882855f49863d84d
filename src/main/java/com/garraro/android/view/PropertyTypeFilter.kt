/*
 * Defines the fixed set of sale property-type filters and the default selection built from them.
 * Each entry pairs a checkbox view id, a property type id, a label and an icon.
 */
package com.garraro.android.view

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.model.LongSet
import com.garraro.android.model.homes.UIPropertyType

/**
 * The order of the entries sets the order in which PropertyTypeFilterCheckView adds its checkboxes
 * and the order of the ids passed to LongSet.
 */
enum class PropertyTypeFilter(
        @IdRes val idRes: Int,
        val uiPropertyType: Long,
        @StringRes val text: Int,
        @DrawableRes val drawableRes: Int
) {
    HOUSE(R.id.house_filter, UIPropertyType.HOUSE_ID, R.string.filter_house, R.drawable.house_filter),
    TOWNHOUSE(R.id.townhouse_filter, UIPropertyType.TOWNHOUSE_ID, R.string.filter_townhouse, R.drawable.townhouse_filter),
    CONDO_COOP(R.id.condo_filter, UIPropertyType.CONDO_ID, R.string.filter_condo, R.drawable.condo_filter),
    MULTI_FAMILY(R.id.multi_family_filter, UIPropertyType.MULTIFAMILY_ID, R.string.filter_multi_family, R.drawable.multi_family_filter),
    MANUFACTURED(R.id.manufactured_filter, UIPropertyType.MANUFACTURED_ID, R.string.filter_manufactured, R.drawable.manufactured_filter),
    COOP(R.id.coop_filter, UIPropertyType.COOP_ID, R.string.filter_coop, R.drawable.coop_filter),
    LAND(R.id.land_filter, UIPropertyType.LAND_ID, R.string.filter_land, R.drawable.land_filter),
    OTHER(R.id.other_filter, UIPropertyType.OTHER_ID, R.string.filter_other, R.drawable.other_filter);
    object Values {
        /**
         * Spreads every entry's uiPropertyType into the LongSet, so the default selects all eight
         * types and any new entry joins the default.
         */
        @JvmStatic
        fun getDefaultLongSet(): LongSet = LongSet(*PropertyTypeFilter.values().map { it.uiPropertyType }.toTypedArray())
    }
}
