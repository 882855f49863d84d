/*
 * Serializable home element: a composite type tag plus a key and an interstitial type.
 */
package com.garraro.android.feed

import java.io.Serializable

data class SDFeedHomeElement(
    val feedHomeElementCompositeType: SDFeedHomeElementCompositeType,
    val userFeedHomeKey: String,
    val homeInterstitialType: SDHomeInterstitialType
) : Serializable
