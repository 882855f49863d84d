/*
 * Holds personalization data as immutable maps keyed by Long or String, plus an optional display
 * name and timestamp; every field defaults to empty or null, so the companion factories build
 * instances that fill in only one map.
 */
package com.garraro.android.core.mobileConfig

import com.garraro.android.core.util.OpenForTest
import kotlin.jvm.JvmStatic

data class GISPersonalization(
    val favoriteProperties: Map<Long, Int> = emptyMap(),
    val cobuyerFavoriteProperties: Map<Long, Int> = emptyMap(),
    val propertyNotes: Map<Long, String> = emptyMap(),
    val viewedListings: Map<Long, Int> = emptyMap(),
    val cobuyerDisplayName: String? = null,
    val photoInfo: Map<String, Int> = emptyMap(),
    val agentInfo: Map<String, Any> = emptyMap(),
    val timestamp: Long? = null
) {
    companion object {
        @JvmStatic
        @OpenForTest
        fun getDefaultWithFavorites(favoriteProperties: Map<Long, Int>): GISPersonalization {
            return GISPersonalization(favoriteProperties = favoriteProperties)
        }

        @JvmStatic
        @OpenForTest
        fun getDefaultWithViewedListings(viewedListings: Map<Long, Int>): GISPersonalization {
            return GISPersonalization(viewedListings = viewedListings)
        }
    }
}
