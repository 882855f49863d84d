/*
 * Empty-feed item that shows a title, a message and a search button, and reports impressions and
 * search clicks to FeedActivityTracker. A null title falls back to a default string. One flag
 * shows or hides the button and the message together.
 */
package com.garraro.android.groupie.feed

import android.view.View

import com.garraro.android.R
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.databinding.ItemFeedGhosttownBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedGhostTownItem(
    val ghostTownTitle: String?,
    val ghostTownSearchAction: () -> Unit,
    val feedActivityTracker: FeedActivityTracker,
    val shouldShowSearchButtonAndMessage: Boolean = true
) : BindableItem<ItemFeedGhosttownBinding>() {
    override fun getLayout(): Int = R.layout.item_feed_ghosttown

    override fun initializeViewBinding(view: View): ItemFeedGhosttownBinding =
        ItemFeedGhosttownBinding.bind(view)

    override fun bind(binding: ItemFeedGhosttownBinding, position: Int) {
        // This runs on every bind, so binding the same item again records another impression.
        feedActivityTracker.trackGhostTownImpression()
        binding.title.text =
            ghostTownTitle
                ?: binding.root.resources.getString(R.string.feed_ghosttown_default_title)

        binding.searchCta.setOnClickListener {
            // The caller's action runs first, and the click is tracked after it returns.
            ghostTownSearchAction()
            feedActivityTracker.trackGhostTownStartYourSearchClick()
        }
        binding.searchCta.visibility = if (shouldShowSearchButtonAndMessage)
            View.VISIBLE else View.GONE
        binding.message.visibility = if (shouldShowSearchButtonAndMessage)
            View.VISIBLE else View.GONE
    }

    /**
     * Only the title identifies the item, so two items with equal titles count as the same row
     * even if their actions or flags differ.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FeedGhostTownItem &&
            other.ghostTownTitle == this.ghostTownTitle
    }
}
