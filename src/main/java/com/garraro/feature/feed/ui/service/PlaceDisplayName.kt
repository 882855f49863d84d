/*
 * Pairs a place name with a state code as a sortable label.
 */
package com.garraro.feature.feed.ui.service

import java.io.Serializable
import kotlin.comparisons.compareValuesBy

data class PlaceDisplayName(
    val placeName: String?,
    val stateCode: String?
) : Serializable, Comparable<PlaceDisplayName> {
    override fun compareTo(other: PlaceDisplayName): Int {
        // Sorts by state code, then by place name. Nulls sort first, so a null state comes before
        // "CA".
        return compareValuesBy(this, other, { it.stateCode }, { it.placeName })
    }
}
