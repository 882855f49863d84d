/*
 * Carries a region's off-market percentage, a week count, several display strings and a flag for
 * being above a threshold.
 */
package com.garraro.android.domain.model.homeservice

data class HotMarketInfo(
    val percentageOfHomesOffMarket: Int,
    val numberOfWeeks: Int,
    val title: String,
    val flyoutTerm: String,
    val hotMarketMessage: String,
    val flyoutCopy: String,
    val isAboveThreshold: Boolean,
    val regionName: String,
)
