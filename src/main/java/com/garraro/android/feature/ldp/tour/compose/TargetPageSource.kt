/*
 * Exposes the pager's targetPage as a no-argument function, reading the current value on each
 * call.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.foundation.pager.PagerState

class TargetPageSource(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke() = pagerState.targetPage
}
