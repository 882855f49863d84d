/*
 * Maps a home's raw property type code to an icon resource name, with one method for each of two
 * name sets. Each method compares propertyTypeRaw against four proto enum numbers and returns the
 * matching name. A null code or any other property type yields null.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.homes.IHome
import redfin.search.protos.PropertyType

object SearchResultDisplayHelperRentalsUtil {

    @JvmField
    val APARTMENT_RESOURCE_NAME = "icon_apartment"

    @JvmField
    val TOWNHOUSE_RESOURCE_NAME = "icon_townhouse"

    @JvmField
    val HOUSE_RESOURCE_NAME = "icon_house"

    @JvmField
    val CONDO_RESOURCE_NAME = "icon_condo"

    /**
     * The "bp_" set is returned by getPropertyTypeIconResourceIdentifierBP. Its apartment entry
     * uses a different name from the "icon_" set.
     */
    @JvmField
    val APARTMENT_RESOURCE_NAME_BP = "bp_multi_family"

    @JvmField
    val TOWNHOUSE_RESOURCE_NAME_BP = "bp_townhouse"

    @JvmField
    val HOUSE_RESOURCE_NAME_BP = "bp_house"

    @JvmField
    val CONDO_RESOURCE_NAME_BP = "bp_condo"

    @JvmStatic
    fun getPropertyTypeIconResourceIdentifier(home: IHome): String? {
        val propertyType = home.propertyTypeRaw
        if (propertyType != null) {
            // The enum's Int number is widened with toLong so it can be compared with the Long raw
            // code.
            if (propertyType == PropertyType.MULTI_FAMILY_5_PLUS.number.toLong()) return APARTMENT_RESOURCE_NAME
            if (propertyType == PropertyType.SINGLE_FAMILY_RESIDENTIAL.number.toLong()) return HOUSE_RESOURCE_NAME
            if (propertyType == PropertyType.TOWNHOUSE.number.toLong()) return TOWNHOUSE_RESOURCE_NAME
            if (propertyType == PropertyType.CONDO_COOP.number.toLong()) return CONDO_RESOURCE_NAME
        }
        return null
    }

    @JvmStatic
    fun getPropertyTypeIconResourceIdentifierBP(home: IHome): String? {
        val propertyType = home.propertyTypeRaw
        if (propertyType != null) {
            if (propertyType == PropertyType.MULTI_FAMILY_5_PLUS.number.toLong()) return APARTMENT_RESOURCE_NAME_BP
            if (propertyType == PropertyType.SINGLE_FAMILY_RESIDENTIAL.number.toLong()) return HOUSE_RESOURCE_NAME_BP
            if (propertyType == PropertyType.TOWNHOUSE.number.toLong()) return TOWNHOUSE_RESOURCE_NAME_BP
            if (propertyType == PropertyType.CONDO_COOP.number.toLong()) return CONDO_RESOURCE_NAME_BP
        }
        return null
    }
}
