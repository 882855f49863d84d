/*
 * Enumerates home interstitial kinds; byId returns UNKNOWN for a null or unmatched id, so 2 gives
 * UNKNOWN.
 */
package com.garraro.feature.feed.ui.model

enum class SDHomeInterstitialType(val id: Int) {
    UNKNOWN(0),
    LOCKED_RECS(1);

    object Deserializer {
        fun byId(id: Int?): SDHomeInterstitialType {
            return SDHomeInterstitialType.values().firstOrNull { id?.let { id1 -> it.id == id1} ?: false} ?: UNKNOWN
        }
    }
}
