/*
 * Picks between two welcome card layouts by a flag and binds either through the same generated
 * binding class; Groupie calls getLayout, then initializeViewBinding, then bind.
 */
package com.garraro.android.core.groupie.feed

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.databinding.FeedWelcomeCardLegacyBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Welcome card shown in the feed. It tracks its impressions and, when the user taps the close
 * icon, tracks the dismissal and hands itself to [onDismiss].
 */
class FeedWelcomeCard(
    private val feedActivityTracker: FeedActivityTracker,
    private val isAndroidSearchTabsInFeedOn: Boolean,
    private val onDismiss: (welcomeCard: BindableItem<FeedWelcomeCardLegacyBinding>) -> Unit,
) : BindableItem<FeedWelcomeCardLegacyBinding>() {

    override fun getLayout(): Int {
        return if (isAndroidSearchTabsInFeedOn) {
            R.layout.feed_welcome_card
        } else {
            R.layout.feed_welcome_card_legacy
        }
    }

    override fun bind(binding: FeedWelcomeCardLegacyBinding, position: Int) {
        // Runs on each bind, so a card rebound after scrolling is tracked again.
        feedActivityTracker.trackWelcomeCardImpression()

        binding.welcomeCloseIcon.setOnClickListener {
            feedActivityTracker.trackWelcomeCardDismissClick()
            // The dismissal is tracked before this callback runs.
            onDismiss(this)
        }
    }

    override fun initializeViewBinding(view: View): FeedWelcomeCardLegacyBinding {
        return FeedWelcomeCardLegacyBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two welcome cards count as the same item, so an update with a new instance keeps the
        // existing row.
        return other is FeedWelcomeCard
    }
}
