/*
 * Adapts a SimilarHomesUiHandler into a two-argument function that reports which of the current
 * home cards are visible, given by their indices.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.model.homes.HomeCardData

/**
 * Forwards to [SimilarHomesUiHandler.trackOnViewedImpression].
 */
internal class TrackViewedImpressionAction(private val receiver: SimilarHomesUiHandler) : Function2<List<HomeCardData>, List<Int>, Unit> {
    override fun invoke(
        currentHomesData: List<HomeCardData>,
        visibleHomesIndices: List<Int>
    ) {
        // Both lists are handed over as given and in this order; no check is made here that the
        // indices fall inside the list.
        receiver.trackOnViewedImpression(currentHomesData, visibleHomesIndices)
    }
}
