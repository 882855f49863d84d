/*
 * Integer-coded tag for which variant a home element holds.
 */
package com.garraro.android.feed

enum class SDFeedHomeElementCompositeType(val id: Int) {
    UNKNOWN(0),
    USER_FEED_HOME_KEY(1),
    HOME_INTERSTITIAL(2);

    object Deserializer {
        /**
         * Null or unmatched ids, such as 7, yield UNKNOWN.
         */
        fun byId(id: Int?): SDFeedHomeElementCompositeType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
