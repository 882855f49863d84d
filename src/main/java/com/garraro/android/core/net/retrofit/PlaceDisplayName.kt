/*
 * Place name and state code, ordered by state code and then by place name.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class PlaceDisplayName(
    val placeName: String?,
    val stateCode: String?
) : Serializable, Comparable<PlaceDisplayName> {
    /**
     * A null field sorts before any non-null one.
     */
    override fun compareTo(other: PlaceDisplayName): Int =
        compareValuesBy(this, other, { it.stateCode }, { it.placeName })
}
