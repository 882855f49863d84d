/*
 * Enumerates section interstitial kinds keyed by integer id.
 */
package com.garraro.feature.feed.ui.model

enum class SDFeedSectionInterstitialType(val id: Int) {
    UNKNOWN(0),
    ALL_CAUGHT_UP(1),
    SEEN_EVERYTHING(2),
    WELCOME_TO_FEED(3);

    object Deserializer {
        fun byId(id: Int?): SDFeedSectionInterstitialType {
            // Scans values() in order, so a null or unknown id such as 9 resolves to UNKNOWN.
            return SDFeedSectionInterstitialType.values().firstOrNull { id?.let { id1 -> it.id == id1} ?: false} ?: UNKNOWN
        }
    }
}
