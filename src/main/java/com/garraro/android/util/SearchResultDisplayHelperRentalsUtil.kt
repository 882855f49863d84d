/*
 * Maps a home's raw property type to the name of an icon resource, for rental search results.
 */
package com.garraro.android.util

import com.garraro.android.model.homes.IHome
import kotlin.jvm.JvmStatic
import redfin.search.protos.PropertyType

object SearchResultDisplayHelperRentalsUtil {
    const val APARTMENT_RESOURCE_NAME = "icon_apartment"
    const val HOUSE_RESOURCE_NAME = "icon_house"
    const val TOWNHOUSE_RESOURCE_NAME = "icon_townhouse"
    const val CONDO_RESOURCE_NAME = "icon_condo"

    @JvmStatic
    fun getPropertyTypeIconResourceIdentifier(home: IHome): String? {
        // The raw type is compared as a Long, so each proto enum number is widened with toLong()
        // first.
        val propertyType = home.propertyTypeRaw
        if (propertyType == PropertyType.MULTI_FAMILY_5_PLUS.number.toLong()) {
            return APARTMENT_RESOURCE_NAME
        }
        if (propertyType == PropertyType.SINGLE_FAMILY_RESIDENTIAL.number.toLong()) {
            return HOUSE_RESOURCE_NAME
        }
        if (propertyType == PropertyType.TOWNHOUSE.number.toLong()) {
            return TOWNHOUSE_RESOURCE_NAME
        }
        // Any type other than the four listed returns null, so callers must handle a home with no
        // icon.
        return if (propertyType == PropertyType.CONDO_COOP.number.toLong()) {
            CONDO_RESOURCE_NAME
        } else null
    }
}
