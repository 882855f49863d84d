package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract

/**
 * Page content of the tour insights pager: renders the card for the given page.
 */
internal class PagerCardItem(
    private val state: TourInsightsContract.TourInsightsState.Loaded,
    private val uiHandler: TourInsightsContract.ViewContract
) {
    /**
     * The same Loaded state goes to every page. Only the page index differs between cards.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        SingleCardUI(state, page, uiHandler)
    }
}
