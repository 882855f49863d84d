/*
 * Integer-coded home interstitial kinds: UNKNOWN and LOCKED_RECS.
 */
package com.garraro.android.feed

enum class SDHomeInterstitialType(val id: Int) {
    UNKNOWN(0),
    LOCKED_RECS(1);

    object Deserializer {
        /**
         * Id 1 gives LOCKED_RECS; null or any other id gives UNKNOWN.
         */
        fun byId(id: Int?): SDHomeInterstitialType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
