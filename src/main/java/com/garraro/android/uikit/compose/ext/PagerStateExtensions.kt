package com.garraro.android.uikit.compose.ext

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

/**
 * Reports the swipe direction to [direction].
 *
 * @param direction A function that determines what to do with the swipe direction information.
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerState.onPageSwiped(
    direction: (PageSwipeDirection) -> Unit
) {
    // At most one direction fires per call. Neither fires when no scroll is in progress or the
    // pages are equal.
    if (swipedToNextPage()) {
        direction(PageSwipeDirection.NEXT)
    }
    if (swipedToPreviousPage()) {
        direction(PageSwipeDirection.PREVIOUS)
    }
}

/**
 * Determines if a page has been swiped to next
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerState.swipedToNextPage(): Boolean {
    // For example, currentPage 2 and targetPage 3 during a scroll means a later page.
    return isScrollInProgress && currentPage < targetPage
}

/**
 * Determines if a page has been swiped to previous
 */
@OptIn(ExperimentalFoundationApi::class)
fun PagerState.swipedToPreviousPage(): Boolean {
    return isScrollInProgress && currentPage > targetPage
}
