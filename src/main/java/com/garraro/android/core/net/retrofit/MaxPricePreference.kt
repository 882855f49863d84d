/*
 * Recommendation preference holding a maximum price, which may be null, plus an enabled flag.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class MaxPricePreference(
    val maxPrice: Int?,
    override var isEnabled: Boolean
) : Serializable, RecommendationsPreference(isEnabled)
