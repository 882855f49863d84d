package com.garraro.android.core.modules.feedUi

/**
 * The scroll pair is ordered position, then offset; null means no position.
 */
interface FeedManager {
    /**
     * Executes a refresh on Feed UI.
     */
    fun refresh()

    /**
     * Returns a Pair of Int representing scrollPosition and scrollOffset, if there is one.
     */
    fun getScrollPosition(): Pair<Int, Int>?
}
