/*
 * Nullable preference pair where place preferences form a set, so duplicates collapse.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class UpdateRecommendationsBody(
    val placePreferences: Set<PlacePreference>?,
    val maxPricePreference: MaxPricePreference?
) : Serializable
