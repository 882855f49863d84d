/*
 * Turns page numbers from a flow into left or right navigation calls on the view contract by
 * comparing each number with the pager's settled page while a scroll is running.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.pager.PagerState

import com.garraro.android.core.listingdetails.viewmodel.TourInsightsContract

import kotlinx.coroutines.flow.FlowCollector

internal class PagerPageCollector(
    private val pagerState: PagerState,
    private val uiHandler: TourInsightsContract.ViewContract,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A page number that arrives while no scroll is under way produces no call.
        if (pagerState.isScrollInProgress) {
            // An equal page is no move.
            if (value < pagerState.settledPage) {
                uiHandler.onNavigateLeft()
            } else if (value > pagerState.settledPage) {
                uiHandler.onNavigateRight()
            }
        }
    }
}
