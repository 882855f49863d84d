/*
 * The server's current place and max-price preferences, where either may be null.
 */
package com.garraro.feature.feed.ui.service

import java.io.Serializable

data class RecommendationsFeedback(
    val placePreferences: List<PlacePreference>?,
    val maxPricePreference: MaxPricePreference?
) : Serializable
