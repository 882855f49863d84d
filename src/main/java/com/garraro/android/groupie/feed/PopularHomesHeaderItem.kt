/*
 * Header row for popular homes that binds its text through the base HeaderItem and then reports an
 * impression to the feed tracker on every bind.
 */
package com.garraro.android.groupie.feed

import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.databinding.ItemHeaderBinding
import com.garraro.android.groupie.HeaderItem

class PopularHomesHeaderItem(
		text: String,
		private val feedActivityTracker: FeedActivityTracker
) : HeaderItem(text) {
	override fun bind(binding: ItemHeaderBinding, position: Int) {
		super.bind(binding, position)
		feedActivityTracker.trackPopularHomesImpression()
	}
}
