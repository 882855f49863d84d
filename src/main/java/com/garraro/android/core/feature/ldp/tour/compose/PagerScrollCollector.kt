/*
 * Turns a stream of page indices into left or right navigation events on the view contract. It
 * compares each emitted page with the pager's settled page, and it drops any emission that arrives
 * while no scroll is in progress.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.pager.PagerState
import com.garraro.android.core.feature.ldp.tour.TourInsightsContract
import kotlinx.coroutines.flow.FlowCollector

private class PagerScrollCollector(val pagerState: PagerState, val uiHandler: TourInsightsContract.ViewContract) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Report the swipe direction while a scroll is in progress
        if (pagerState.isScrollInProgress) {
            // Pages below the settled page count as left. An equal or higher page counts as right,
            // so value 2 with settled page 2 reports right.
            if (value < pagerState.settledPage) {
                uiHandler.onNavigateLeft()
            } else {
                uiHandler.onNavigateRight()
            }
        }
    }
}
