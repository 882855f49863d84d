/*
 * Bundles a region's market insights: the score, market balance, last-updated text, the rows of
 * MarketData, and string resource IDs for a dialog's title and body.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.StringRes

data class MarketInsightsData(
    val score: Int,
    val regionName: String,
    val lastUpdated: String,
    val marketBalance: MarketBalance,
    @StringRes val dialogTitle: Int,
    @StringRes val dialogBody: Int,
    val marketDataList: List<MarketData>
)
