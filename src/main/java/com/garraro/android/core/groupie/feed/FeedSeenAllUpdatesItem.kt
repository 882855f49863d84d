/*
 * Shows the end-of-feed row for seen updates; when notifications are off, a shared helper turns
 * its subtext into a prompt whose link runs the enable action.
 */
package com.garraro.android.core.groupie.feed

import android.view.View

import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemFeedSeenUpdatesBinding
import com.xwray.groupie.viewbinding.BindableItem

data class FeedSeenAllUpdatesItem(
    private val isNotificationsEnabled: Boolean,
    private val enableNotificationsAction: () -> Unit
) : BindableItem<ItemFeedSeenUpdatesBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_feed_seen_updates
    }

    override fun initializeViewBinding(view: View): ItemFeedSeenUpdatesBinding {
        return ItemFeedSeenUpdatesBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSeenUpdatesBinding, position: Int) {
        // With notifications enabled, bind does not touch the subtext at all.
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
     * Any two instances count as the same row; a changed flag shows up only through data class
     * equality, which also compares the action lambda.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is FeedSeenAllUpdatesItem
}
