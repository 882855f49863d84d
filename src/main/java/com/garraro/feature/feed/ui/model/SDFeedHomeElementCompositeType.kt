/*
 * Enumerates home element kinds, each tagged with an integer id for lookup.
 */
package com.garraro.feature.feed.ui.model

enum class SDFeedHomeElementCompositeType(val id: Int) {
    UNKNOWN(0),
    USER_FEED_HOME_KEY(1),
    HOME_INTERSTITIAL(2),
    FEED_HOME_CARD(3);

    object Deserializer {
        fun byId(id: Int?): SDFeedHomeElementCompositeType {
            // A null or unmatched id, such as 7, yields UNKNOWN.
            return SDFeedHomeElementCompositeType.values().firstOrNull { id?.let { id1 -> it.id == id1} ?: false} ?: UNKNOWN
        }
    }
}
