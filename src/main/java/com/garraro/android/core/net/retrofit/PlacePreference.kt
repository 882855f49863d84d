/*
 * Place preference identified by place id and region type.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class PlacePreference(
    val placeId: Long?,
    val displayName: PlaceDisplayName?,
    val regionTypeId: Long?,
    override var isEnabled: Boolean
) : Serializable, RecommendationsPreference(isEnabled) {
    /**
     * Equality ignores displayName and isEnabled, so an enabled and a disabled preference for the
     * same place are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PlacePreference && regionTypeId == other.regionTypeId && placeId == other.placeId
    }

    override fun hashCode(): Int {
        // Hashes the same two fields as equals, keeping the two consistent.
        var result = placeId.hashCode()
        result = 31 * result + regionTypeId.hashCode()
        return result
    }
}
