/*
 * Shows the end-of-feed row for having seen all updates. When notifications are off, bind passes
 * the subtext view, its string, the enable action and the resources to
 * FeedEndSectionGroupieItemHelper. When they are on, the subtext keeps whatever the layout
 * provides.
 */
package com.garraro.android.groupie.feed

import android.view.View

import com.garraro.android.R
import com.garraro.android.databinding.ItemFeedSeenUpdatesBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedSeenAllUpdatesItem(
        private val isNotificationsEnabled: Boolean,
        private val enableNotificationsAction: () -> Unit
) : BindableItem<ItemFeedSeenUpdatesBinding>() {

    override fun getLayout() = R.layout.item_feed_seen_updates

    override fun initializeViewBinding(view: View): ItemFeedSeenUpdatesBinding {
        val viewBinding = ItemFeedSeenUpdatesBinding.bind(view)
        return viewBinding
    }

    override fun bind(binding: ItemFeedSeenUpdatesBinding, position: Int) {
        if (!isNotificationsEnabled) {
            FeedEndSectionGroupieItemHelper.showEnableNotificationsAskText(
                    binding.feedSeenUpdatesSubtext,
                    R.string.feed_seen_everything_enable_notifications,
                    enableNotificationsAction,
                    binding.root.resources
            )
        }
    }

    /**
     * Any other instance counts as the same item, whatever its notification flag, so the list
     * keeps a single identity for this row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FeedSeenAllUpdatesItem
    }
}
