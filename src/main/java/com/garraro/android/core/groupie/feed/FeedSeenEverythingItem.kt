/*
 * Renders the feed's bottom notice item. Each bind records an impression and turns the part of the
 * subtitle annotated mapNavigation into a link that records a map click and then runs the
 * navigation action.
 */
package com.garraro.android.core.groupie.feed

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.annotation.VisibleForTesting

import com.garraro.android.core.R
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.databinding.ItemFeedSeenEverythingBinding
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.xwray.groupie.viewbinding.BindableItem

class FeedSeenEverythingItem(
    private val navigateToMapAction: () -> Unit,
    private val feedActivityTracker: FeedActivityTracker
) : BindableItem<ItemFeedSeenEverythingBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_feed_seen_everything
    }

    override fun initializeViewBinding(view: View): ItemFeedSeenEverythingBinding {
        return ItemFeedSeenEverythingBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSeenEverythingBinding, position: Int) {
        feedActivityTracker.trackFeedBottomNoticeImpression()
        binding.feedSeenEverythingSubtext.apply {
            // A TextView needs this movement method before the clickable span in the subtitle
            // responds to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = binding.feedSeenEverythingSubtext.resources.getText(
                R.string.feed_seen_everything_subtitle
            ).toSpanBuilder().withClickableAnnotations(
                mapOf("mapNavigation" to ::navigateToMapAndTrackClick)
            )
        }
    }

    /**
     * Tests can call the click path directly without a view; the click is recorded before the
     * navigation action runs.
     */
    @VisibleForTesting
    internal fun navigateToMapAndTrackClick() {
        feedActivityTracker.trackFeedBottomNoticeMapClick()
        navigateToMapAction()
    }

    /**
     * Any two instances are the same row whatever their actions; as a plain class, it has only
     * identity equality.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean = other is FeedSeenEverythingItem
}
