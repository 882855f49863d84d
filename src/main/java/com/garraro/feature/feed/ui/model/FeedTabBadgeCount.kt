/*
 * Badge shown on a feed tab: a count, a dot, or nothing.
 */
package com.garraro.feature.feed.ui.model

sealed class FeedTabBadgeCount {
    data class Number(val count: Int) : FeedTabBadgeCount()
    object Dot : FeedTabBadgeCount()
    object None : FeedTabBadgeCount()
}
