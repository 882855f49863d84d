/*
 * A dismissible welcome card at the top of the feed. Each bind logs an impression. The close icon
 * logs a dismiss tap and passes this item to the caller's `onDismiss`, which receives the item
 * itself.
 */
package com.garraro.feature.feed.ui.groupie

import android.view.View
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.analytics.FeedActivityTracker
import com.garraro.feature.feed.ui.databinding.FeedWelcomeCardLegacyBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class FeedWelcomeCard(
    private val feedActivityTracker: FeedActivityTracker,
    private val isAndroidSearchTabsInFeedOn: Boolean,
    private val onDismiss: (BindableItem<FeedWelcomeCardLegacyBinding>) -> Unit
) : BindableItem<FeedWelcomeCardLegacyBinding>() {
    override fun bind(binding: FeedWelcomeCardLegacyBinding, position: Int) {
        // Track welcome card impression
        feedActivityTracker.trackWelcomeCardImpression()

        // Set up tap listener for welcome card close button
        binding.welcomeCloseIcon.setOnClickListener {
            // Track the dismiss tap
            feedActivityTracker.trackWelcomeCardDismissClick()

            // Dismiss the welcome card
            onDismiss.invoke(this)
        }
    }

    override fun getLayout(): Int {
        // The flag chooses between two layouts, while `initializeViewBinding` always uses the
        // legacy binding class.
        return if (isAndroidSearchTabsInFeedOn) {
            R.layout.feed_welcome_card
        } else {
            R.layout.feed_welcome_card_legacy
        }
    }

    override fun initializeViewBinding(view: View): FeedWelcomeCardLegacyBinding {
        return FeedWelcomeCardLegacyBinding.bind(view)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two welcome cards count as the same item, so updates keep one card in place.
        return other is FeedWelcomeCard
    }
}
