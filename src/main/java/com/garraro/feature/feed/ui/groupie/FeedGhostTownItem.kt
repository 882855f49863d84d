/*
 * Shows the empty-feed "ghost town" row, picking one of two layouts by a flag while binding both
 * with the same legacy binding class. Binding records an impression, fills the title, and wires
 * the search button to the action plus a click event. The two flags decide which of title, button
 * and message are visible.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import androidx.core.view.isVisible
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.databinding.ItemFeedGhosttownLegacyBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedGhostTownItem(
    val ghostTownTitle: String?,
    val ghostTownSearchAction: () -> Unit,
    val feedActivityTracker: FeedActivityTracker,
    val shouldShowSearchButtonAndMessage: Boolean = true,
    val isAndroidSearchTabsInFeedOn: Boolean
) : BindableItem<ItemFeedGhosttownLegacyBinding>() {

    /**
     * Both layouts are bound through ItemFeedGhosttownLegacyBinding, so each must contain views
     * with the ids title, searchCta and message.
     */
    override fun getLayout(): Int = if (isAndroidSearchTabsInFeedOn) {
        R.layout.item_feed_ghosttown
    } else {
        R.layout.item_feed_ghosttown_legacy
    }

    override fun initializeViewBinding(view: View) = ItemFeedGhosttownLegacyBinding.bind(view)

    override fun bind(binding: ItemFeedGhosttownLegacyBinding, position: Int) {
        // Runs on every bind, so a row scrolled back into view is tracked again.
        feedActivityTracker.trackGhostTownImpression()

        binding.title.apply {
            text = ghostTownTitle ?: binding.root.resources.getString(
                R.string.feed_ghosttown_default_title
            )
            // The title is shown only with the newer layout.
            isVisible = isAndroidSearchTabsInFeedOn
        }

        binding.searchCta.apply {
            setOnClickListener {
                ghostTownSearchAction()
                feedActivityTracker.trackGhostTownStartYourSearchClick()
            }
            isVisible = shouldShowSearchButtonAndMessage
        }

        // Example: with shouldShowSearchButtonAndMessage false and tabs on, the button hides but
        // the message stays visible.
        binding.message.isVisible =
            shouldShowSearchButtonAndMessage || isAndroidSearchTabsInFeedOn
    }

    /**
     * Item identity depends on the title alone; differing flags or actions still count as the same
     * row.
     */
    override fun isSameAs(other: Item<*>) =
        if (other is FeedGhostTownItem) {
            other.ghostTownTitle == ghostTownTitle
        } else {
            false
        }
}
