/*
 * Holds an optional recommendation price ceiling plus an enabled flag.
 */
package com.garraro.android.net.retrofit

import java.io.Serializable

data class MaxPricePreference(
    val maxPrice: Int?,
    override var isEnabled: Boolean
): RecommendationsPreference(isEnabled), Serializable
