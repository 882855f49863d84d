/*
 * A section header that records a popular-homes impression each time it is bound.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.databinding.ItemHeaderBinding
import com.garraro.android.core.groupie.HeaderItem

class PopularHomesHeaderItem(
    text: String,
    private val feedActivityTracker: FeedActivityTracker,
) : HeaderItem(text = text) {
    /**
     * The impression is logged on every bind, so a rebound row is counted again.
     */
    override fun bind(binding: ItemHeaderBinding, position: Int) {
        super.bind(binding, position)
        feedActivityTracker.trackPopularHomesImpression()
    }
}
