/*
 * Groupie row for the end of a fully seen feed; when notifications are off, it passes its subtext
 * view, a prompt string and the click action to FeedEndSectionGroupieItemHelper so the row asks
 * the user to enable them.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.ItemFeedSeenUpdatesBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

data class FeedSeenAllUpdatesItem(
    private val isNotificationsEnabled: Boolean,
    private val enableNotificationsAction: () -> Unit,
) : BindableItem<ItemFeedSeenUpdatesBinding>() {

    override fun getLayout(): Int = R.layout.item_feed_seen_updates

    override fun initializeViewBinding(view: View) = ItemFeedSeenUpdatesBinding.bind(view)

    override fun bind(binding: ItemFeedSeenUpdatesBinding, position: Int) {
        // With notifications enabled, bind changes nothing on the binding.
        if (!isNotificationsEnabled) {
            FeedEndSectionGroupieItemHelper.showEnableNotificationsAskText(
                enableNotificationsTextView = binding.feedSeenUpdatesSubtext,
                enableNotificationStringID = R.string.feed_seen_everything_enable_notifications,
                enableNotificationsAction = enableNotificationsAction,
                resources = binding.root.resources
            )
        }
    }

    /**
     * Identity ignores both constructor values, so any two instances count as the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is FeedSeenAllUpdatesItem

}
