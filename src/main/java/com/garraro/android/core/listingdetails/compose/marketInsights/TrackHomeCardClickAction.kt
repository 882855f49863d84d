/*
 * Adapts a SimilarHomesUiHandler into a three-argument function that reports a home card click
 * with its list index and a popup flag.
 */
package com.garraro.android.core.listingdetails.compose.marketInsights

import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.model.homes.HomeCardData

/**
 * Forwards to [SimilarHomesUiHandler.trackHomeCardClick].
 */
internal class TrackHomeCardClickAction(private val receiver: SimilarHomesUiHandler) : Function3<Int, HomeCardData, Boolean, Unit> {
    override fun invoke(
        itemIndex: Int,
        homeCardData: HomeCardData,
        isPopup: Boolean
    ) {
        // Arguments reach the handler in the same order as they arrive, with no filtering or
        // checks.
        receiver.trackHomeCardClick(itemIndex, homeCardData, isPopup)
    }
}
