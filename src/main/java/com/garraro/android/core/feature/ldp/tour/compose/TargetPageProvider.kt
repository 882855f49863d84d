/*
 * Exposes the pager's target page as a zero-argument function that reads the value fresh from the
 * pager state on each call.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.pager.PagerState

private class TargetPageProvider(private val pagerState: PagerState) : Function0<Int> {
    override fun invoke(): Int {
        return pagerState.targetPage
    }
}
