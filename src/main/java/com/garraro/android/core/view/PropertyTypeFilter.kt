/*
 * Lists the property type filters. Each constant ties a checkbox view id, a property type id, a
 * label string and a top drawable together. The check view builds one checkbox per constant in
 * declaration order and maps checks back through the Long id.
 */
package com.garraro.android.core.view

import com.garraro.android.core.R
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.homes.UIPropertyType
import kotlin.jvm.JvmStatic

enum class PropertyTypeFilter(
    val idRes: Int,
    val uiPropertyType: Long,
    val text: Int,
    val drawableRes: Int
) {
    HOUSE(R.id.house_filter, UIPropertyType.HOUSE_ID, R.string.filter_house, R.drawable.house_filter),
    TOWNHOUSE(
        R.id.townhouse_filter,
        UIPropertyType.TOWNHOUSE_ID,
        R.string.filter_townhouse,
        R.drawable.townhouse_filter
    ),
    CONDO_COOP(R.id.condo_filter, UIPropertyType.CONDO_ID, R.string.filter_condo, R.drawable.condo_filter),
    MULTI_FAMILY(
        R.id.multi_family_filter,
        UIPropertyType.MULTIFAMILY_ID,
        R.string.filter_multi_family,
        R.drawable.multi_family_filter
    ),
    MANUFACTURED(
        R.id.manufactured_filter,
        UIPropertyType.MANUFACTURED_ID,
        R.string.filter_manufactured,
        R.drawable.manufactured_filter
    ),
    COOP(R.id.coop_filter, UIPropertyType.COOP_ID, R.string.filter_coop, R.drawable.coop_filter),
    LAND(R.id.land_filter, UIPropertyType.LAND_ID, R.string.filter_land, R.drawable.land_filter),
    OTHER(R.id.other_filter, UIPropertyType.OTHER_ID, R.string.filter_other, R.drawable.other_filter);

    object Values {
        @JvmStatic
        val defaultLongSet: LongSet
            get() = LongSet(*values().map { it.uiPropertyType }.toTypedArray())
    }
}
