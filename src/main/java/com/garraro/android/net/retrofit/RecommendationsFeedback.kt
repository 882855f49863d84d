/*
 * Serializable holder of optional place and maximum-price preferences for recommendations.
 */
package com.garraro.android.net.retrofit

import java.io.Serializable

data class RecommendationsFeedback(
        val placePreferences: List<PlacePreference>?,
        val maxPricePreference: MaxPricePreference?
) : Serializable
