/*
 * Enumerates feed composition kinds, each with an integer id that byId matches.
 */
package com.garraro.feature.feed.ui.model

enum class SDFeedUiWrapperCompositeType(val id: Int) {
    UNKNOWN(0),
    TABBED_FEED_ELEMENTS(1),
    NONTABBED_FEED_ELEMENTS(2),
    SAVED_SEARCH_TABBED_FEED_ELEMENTS(3);

    object Deserializer {
        fun byId(id: Int?): SDFeedUiWrapperCompositeType {
            // Null or unmatched ids, such as 4, become UNKNOWN.
            return SDFeedUiWrapperCompositeType.values().firstOrNull { id?.let { id1 -> it.id == id1 } ?: false } ?: UNKNOWN
        }
    }
}
