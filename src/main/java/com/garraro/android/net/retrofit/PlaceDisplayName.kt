/*
 * Pairs a place name with a state code, sorting by state code first and then by place name.
 */
package com.garraro.android.net.retrofit

import java.io.Serializable

data class PlaceDisplayName(
        val placeName: String?,
        val stateCode: String?
) : Serializable, Comparable<PlaceDisplayName> {
    /**
     * A null field sorts before any non-null one, so a null state code comes ahead of "CA".
     */
    override fun compareTo(other: PlaceDisplayName): Int = compareValuesBy(this, other, PlaceDisplayName::stateCode, PlaceDisplayName::placeName)
}
