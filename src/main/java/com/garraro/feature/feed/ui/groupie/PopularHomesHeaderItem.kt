/*
 * Shows a header and records a popular-homes impression through the tracker each time it is bound,
 * after the base header binding.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.databinding.ItemHeaderBinding
import com.garraro.android.core.groupie.HeaderItem
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker

class PopularHomesHeaderItem (
    text: String,
    private val feedActivityTracker: FeedActivityTracker
) : HeaderItem(text) {

    override fun bind(binding: ItemHeaderBinding, position: Int) {
        super.bind(binding, position)
        feedActivityTracker.trackPopularHomesImpression()
    }
}
