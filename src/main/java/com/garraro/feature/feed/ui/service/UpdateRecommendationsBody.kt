/*
 * Request body for the update call; its place set drops entries that share a place id and region
 * type.
 */
package com.garraro.feature.feed.ui.service

import java.io.Serializable

data class UpdateRecommendationsBody(
    val placePreferences: Set<PlacePreference>?,
    val maxPricePreference: MaxPricePreference?
) : Serializable
