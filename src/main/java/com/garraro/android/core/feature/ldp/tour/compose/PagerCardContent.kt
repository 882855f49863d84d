/*
 * Holds the tour insights state, the card count, the agents-who-toured flag and the view contract,
 * so that a pager page can render its card by passing them along with the page index.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.ldp.tour.TourInsightsContract

private class PagerCardContent(
    private val state: TourInsightsContract.State,
    private val totalCards: Int,
    private val hasAgentsWhoTouredInfo: Boolean,
    private val uiHandler: TourInsightsContract.ViewContract
) {

    @Composable
    internal fun PagerScope.Content(
        page: Int
    ) {
        // Only the page index changes between pages. Every other argument comes unchanged from the
        // constructor.
        SingleCardUI(state, totalCards, page, hasAgentsWhoTouredInfo, uiHandler)
    }
}
