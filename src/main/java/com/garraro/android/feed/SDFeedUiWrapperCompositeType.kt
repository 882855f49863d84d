/*
 * Integer-coded tag for whether the feed wrapper is tabbed or non-tabbed.
 */
package com.garraro.android.feed

enum class SDFeedUiWrapperCompositeType(val id: Int) {
    UNKNOWN(0),
    TABBED_FEED_ELEMENTS(1),
    NONTABBED_FEED_ELEMENTS(2);

    object Deserializer {
        /**
         * Null or unmatched ids, such as 3, resolve to UNKNOWN.
         */
        fun byId(id: Int?): SDFeedUiWrapperCompositeType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
