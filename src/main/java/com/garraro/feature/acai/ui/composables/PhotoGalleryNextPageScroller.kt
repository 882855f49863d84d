/*
 * Animates the given pager from its current page to the page after it.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.pager.PagerState

private class PhotoGalleryNextPageScroller(
    private val pagerState: PagerState
) {
    suspend fun scroll() {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
