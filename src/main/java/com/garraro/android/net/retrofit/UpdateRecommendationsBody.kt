/*
 * Serializable request body with optional place and maximum-price preferences, either of which may
 * be null.
 */
package com.garraro.android.net.retrofit

import java.io.Serializable

data class UpdateRecommendationsBody(
    val placePreferences: Set<PlacePreference>?,
    val maxPricePreference: MaxPricePreference?,
) : Serializable
