/*
 * Turns incoming page indexes into left or right navigation callbacks. It does this only while the
 * pager is being scrolled, by comparing each index with the pager's settled page.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.foundation.pager.PagerState
import com.garraro.android.feature.ldp.tour.TourInsightsContract
import kotlinx.coroutines.flow.FlowCollector

class PageScrollCollector(
    private val pagerState: PagerState,
    private val uiHandler: TourInsightsContract.ViewContract
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        if (pagerState.isScrollInProgress) {
            // With settledPage 2, a value of 1 calls onNavigateLeft and 3 calls onNavigateRight. A
            // value of 2 calls nothing, and any value arriving outside a scroll is ignored.
            when {
                value < pagerState.settledPage -> uiHandler.onNavigateLeft()
                value > pagerState.settledPage -> uiHandler.onNavigateRight()
            }
        }
    }
}
