/*
 * Shows the notice at the bottom of the feed. Each bind records an impression and builds the
 * subtext from a string resource whose "mapNavigation" annotation becomes clickable. A tap calls
 * navigateToMapAndTrackClick, which records the click before it invokes the map action.
 */
package com.garraro.android.groupie.feed

import android.text.method.LinkMovementMethod
import android.view.View

import com.garraro.android.R
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.databinding.ItemFeedSeenEverythingBinding
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class FeedSeenEverythingItem(
        private val navigateToMapAction: () -> Unit,
        private val feedActivityTracker: FeedActivityTracker
) : BindableItem<ItemFeedSeenEverythingBinding>() {

    override fun getLayout() = R.layout.item_feed_seen_everything

    override fun initializeViewBinding(view: View): ItemFeedSeenEverythingBinding {
        val viewBinding = ItemFeedSeenEverythingBinding.bind(view)
        return viewBinding
    }

    override fun bind(binding: ItemFeedSeenEverythingBinding, position: Int) {
        with(binding) {
            feedActivityTracker.trackFeedBottomNoticeImpression()
            feedSeenEverythingSubtext.apply {
                // Clickable spans only receive taps when the TextView has LinkMovementMethod.
                movementMethod = LinkMovementMethod.getInstance()
                text = root.resources.getText(R.string.feed_seen_everything_subtitle).toSpanBuilder().withClickableAnnotations(
                        mapOf("mapNavigation" to { navigateToMapAndTrackClick() })
                )
            }
        }
    }

    private fun navigateToMapAndTrackClick() {
        // The click is recorded before navigation starts, so it is tracked even if the navigation
        // leaves this screen.
        feedActivityTracker.trackFeedBottomNoticeMapClick()
        navigateToMapAction.invoke()
    }

    /**
     * Any other instance counts as the same item. This class is not a data class, so the list
     * treats it as one stable row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is FeedSeenEverythingItem
    }
}
