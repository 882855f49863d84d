package com.garraro.android.uikit.compose.ext

/**
 * The direction of a page swipe. [NEXT] moves towards a later page, [PREVIOUS] towards an earlier one.
 */
enum class PageSwipeDirection {
    /**
     * onPageSwiped derives this by comparing currentPage with targetPage while scrolling.
     */
    NEXT, PREVIOUS
}
