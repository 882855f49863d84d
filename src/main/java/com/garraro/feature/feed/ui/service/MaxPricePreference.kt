/*
 * Holds an optional maximum price and whether that preference is switched on.
 */
package com.garraro.feature.feed.ui.service

import java.io.Serializable

data class MaxPricePreference(
    val maxPrice: Int?,
    override var isEnabled: Boolean
) : Serializable, RecommendationsPreference(isEnabled)
