/*
 * A place chosen for recommendations, identified by place id and region type.
 */
package com.garraro.feature.feed.ui.service

import java.io.Serializable

data class PlacePreference(
    val placeId: Long?,
    val displayName: PlaceDisplayName?,
    val regionTypeId: Long?,
    override var isEnabled: Boolean
) : Serializable, RecommendationsPreference(isEnabled) {

    /**
     * Comparison is based only on [regionTypeId] and [placeId]
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PlacePreference) return false
        // Ignores displayName and isEnabled, so entries that differ only in enabled state are
        // equal and collapse in a Set.
        return regionTypeId == other.regionTypeId && placeId == other.placeId
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, and a null id hashes to 0.
        var result = placeId.hashCode()
        result = 31 * result + regionTypeId.hashCode()
        return result
    }
}
