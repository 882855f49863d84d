/*
 * Java-serializable pair of nullable preferences, with place preferences kept as a list.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class RecommendationsFeedback(
    val placePreferences: List<PlacePreference>?,
    val maxPricePreference: MaxPricePreference?
) : Serializable
