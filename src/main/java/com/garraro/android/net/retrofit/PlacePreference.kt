/*
 * Marks whether recommendations are enabled for one place and region type, for use in the shared
 * recommendations preference base type.
 */
package com.garraro.android.net.retrofit

import java.io.Serializable

data class PlacePreference(
        val placeId: Long?,
        val displayName: PlaceDisplayName?,
        val regionTypeId: Long?,
        override var isEnabled: Boolean
): Serializable, com.garraro.android.net.retrofit.RecommendationsPreference(isEnabled) {

    // Identity is the place and its region type; display name and enabled state are ignored
    override fun equals(other: Any?): Boolean {
        if (other !is PlacePreference) {
            return false
        } else {
            // Two preferences whose ids are both null are equal to each other, whatever their
            // names or flags.
            return regionTypeId == other.regionTypeId && placeId == other.placeId
        }
    }

    override fun hashCode(): Int {
        // Combines the ids as placeId * 31 + regionTypeId, with a null id counting as 0; for
        // example, placeId 2 and regionTypeId 5 give 67.
        return (placeId?.hashCode() ?: 0) * 31 + (regionTypeId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "PlacePreference(placeId=$placeId, displayName=$displayName, regionTypeId=$regionTypeId, isEnabled=$isEnabled)"
    }
}
