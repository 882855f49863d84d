/*
 * Integer-coded kinds of section interstitial, decoded by id.
 */
package com.garraro.android.feed

enum class SDFeedSectionInterstitialType(val id: Int) {
    UNKNOWN(0),
    ALL_CAUGHT_UP(1),
    SEEN_EVERYTHING(2),
    WELCOME_TO_FEED(3);

    object Deserializer {
        /**
         * Null or unmatched ids, such as 9, give UNKNOWN.
         */
        fun byId(id: Int?): SDFeedSectionInterstitialType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
