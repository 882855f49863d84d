package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.pager.PagerState

/**
 * Reports whether the pager is currently scrolling; read through a snapshot flow.
 */
internal class PagerScrollInProgress(
    private val pagerState: PagerState,
) : Function0<Boolean> {
    /**
     * Reads live pager state on each call, so snapshot observers see changes.
     */
    override fun invoke(): Boolean = pagerState.isScrollInProgress
}
