/*
 * Shows the feed's end-of-list notice, whose subtitle contains a tappable link. Each bind logs an
 * impression and sets up the link. A tap on the link logs a click and then runs the map navigation
 * the caller supplied.
 */
package com.garraro.feature.feed.ui.groupie

import android.text.method.LinkMovementMethod
import android.view.View
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.databinding.ItemFeedSeenEverythingBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class FeedSeenEverythingItem(
    private val navigateToMapAction: () -> Unit,
    private val feedActivityTracker: FeedActivityTracker
) : BindableItem<ItemFeedSeenEverythingBinding>() {
    override fun initializeViewBinding(view: View): ItemFeedSeenEverythingBinding {
        return ItemFeedSeenEverythingBinding.bind(view)
    }

    override fun bind(binding: ItemFeedSeenEverythingBinding, position: Int) {
        // This runs on every bind, not once per item. Scrolling the notice off screen and back can
        // log another impression.
        feedActivityTracker.trackFeedBottomNoticeImpression()

        with(binding.feedSeenEverythingSubtext) {
            // Without a link movement method, the TextView does not pass taps to clickable spans,
            // so the link would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            // `getText` keeps the string resource's styling and annotations, which `getString`
            // would drop. The annotation keyed "mapNavigation" is mapped to the click handler.
            text = resources.getText(R.string.feed_seen_everything_subtitle)
                .toSpanBuilder()
                .withClickableAnnotations(
                    mapOf("mapNavigation" to ::navigateToMapAndTrackClick)
                )
        }
    }

    private fun navigateToMapAndTrackClick() {
        feedActivityTracker.trackFeedBottomNoticeMapClick()
        navigateToMapAction()
    }

    override fun getLayout() = R.layout.item_feed_seen_everything

    /**
     * Any two of these items count as the same, so a feed update keeps one notice in place.
     */
    override fun isSameAs(other: Item<*>) = other is FeedSeenEverythingItem
}
