/*
 * Maps a raw numeric property-type code onto this module's coarser PropertyType enum by way of the
 * protobuf enum.
 */
package com.garraro.feature.mortgageflow.data.model

import redfin.search.protos.PropertyType as PropertyTypeProto

enum class PropertyType {
    MANUFACTURED,
    CONDO,
    MULTI_UNIT,
    SINGLE_FAMILY,
    PUD,
    TOWNHOUSE,
    ;

    companion object {
        /**
         * Narrows the Long to Int, looks it up with forNumber and folds related proto values into
         * one case. Returns null for null input, for an unknown number, or for types with no
         * counterpart. Because the when is exhaustive, a new proto constant stops this from
         * compiling until it is handled.
         */
        fun fromIHomePropertyTypeRaw(iHomesPropertytypeRaw: Long?): PropertyType? =
            iHomesPropertytypeRaw?.toInt()?.let {
                PropertyTypeProto.forNumber(it)
            }?.let {
                when (it) {
                    PropertyTypeProto.MOBILE_MANUFACTURED -> MANUFACTURED
                    PropertyTypeProto.CONDO_COOP -> CONDO
                    PropertyTypeProto.MULTI_FAMILY_2_TO_4,
                    PropertyTypeProto.MULTI_FAMILY_5_PLUS,
                    PropertyTypeProto.APARTMENT,
                    -> MULTI_UNIT
                    // The proto TOWNHOUSE value maps to SINGLE_FAMILY, so this function never
                    // returns TOWNHOUSE or PUD.
                    PropertyTypeProto.SINGLE_FAMILY_RESIDENTIAL,
                    PropertyTypeProto.RANCH,
                    PropertyTypeProto.TOWNHOUSE,
                    -> SINGLE_FAMILY
                    PropertyTypeProto.DEFUALT_UNKNOWN,
                    PropertyTypeProto.UNKNOWN_PROPERTY_TYPE,
                    PropertyTypeProto.OTHER,
                    PropertyTypeProto.VACANT_LAND,
                    PropertyTypeProto.TIMESHARE,
                    PropertyTypeProto.PARKING,
                    PropertyTypeProto.MOORAGE,
                    PropertyTypeProto.UNRECOGNIZED,
                    -> null
                }
            }
    }
}
