/*
 * Adapts the generic home-card holder to a feed-recommendation card. After the base bind, it shows
 * or hides the tune-recommendations flyout and sets the more-menu click listener, but only when
 * the wrapped card is a FeedRecommendationHomeCardView; for any other wrapper the extra arguments
 * are ignored. Card events reach a caller only after setFeedRecHomeCardEventListener has been
 * called.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.view.FeedRecommendationHomeCardView
import com.garraro.android.view.HomeCardView
import com.garraro.android.view.HomeCardWrapper

/**
 * Holds the view of a [FeedRecommendationHomeCardView]. Must invoke
 * [setFeedRecHomeCardEventListener] in order to receive events from this holder.
 */
class FeedRecommendationViewHolder(
    homeCardWrapper: HomeCardWrapper,
    homeCardClickedListener: HomeCardView.HomeCardClickedListener,
    homeCardScrolledListener: HomeCardView.HomeCardScrolledListener,
) : HomeCardWrapperViewHolder(homeCardWrapper, homeCardClickedListener, homeCardScrolledListener) {

    /**
     * Runs the base four-argument bind first, then sets the flyout state on every bind, so a
     * recycled holder whose flyout was showing dismisses it when the flag is false.
     */
    fun bind(
        data: HomeCardData?,
        favoriteListener: HomeCardView.FavoriteButtonListener?,
        homeCardClickedListener: HomeCardView.HomeCardClickedListener?,
        lifecycleOwner: LifecycleOwner,
        showTuneRecommendationsFlyout: Boolean,
        moreButtonClickListener: View.OnClickListener,
    ) {
        bind(data, favoriteListener, homeCardClickedListener, lifecycleOwner)
        if (homeCardWrapper is FeedRecommendationHomeCardView) {
            if (showTuneRecommendationsFlyout) {
                (homeCardWrapper as FeedRecommendationHomeCardView).showTuneRecommendationsFlyout()
            } else if (!showTuneRecommendationsFlyout) {
                (homeCardWrapper as FeedRecommendationHomeCardView).dismissTuneRecommendationsFlyout()
            }
            (homeCardWrapper as FeedRecommendationHomeCardView).setMoreMenuButtonOnClickListener(
                moreButtonClickListener,
            )
        }
    }

    /**
     * Does nothing when the wrapper is another card type.
     */
    fun dismissTuneRecommendationsFlyout() {
        if (homeCardWrapper is FeedRecommendationHomeCardView) {
            (homeCardWrapper as FeedRecommendationHomeCardView?)?.dismissTuneRecommendationsFlyout()
        }
    }

    /**
     * For any other card type the listener is dropped without notice.
     */
    fun setFeedRecHomeCardEventListener(eventListener: FeedRecommendationHomeCardView.EventListener) {
        if (homeCardWrapper is FeedRecommendationHomeCardView) {
            (homeCardWrapper as FeedRecommendationHomeCardView).setEventListener(eventListener)
        }
    }
}
