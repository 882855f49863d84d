/*
 * Once login finishes, flips a home's favorite state and watches the outcome so the toggle can be
 * tracked; the login result itself is not used.
 */
package com.garraro.android.activity

import com.garraro.android.groupie.feed.FeedHomeTrackingData
import com.garraro.android.model.Login
import com.garraro.android.model.LoginCallback
import com.garraro.android.model.feed.FeedHomeItem

class FavoriteToggleLoginCallback(
    private val activity: FeedActivity,
    private val feedItem: FeedHomeItem,
    private val favorite: Boolean,
    private val trackingData: FeedHomeTrackingData
) : LoginCallback() {
    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
        // The requested state is inverted into a number: favorite true sends 0 and false sends 1,
        // and the result is observed with the activity as lifecycle owner.
        activity.favoritesViewModel.onToggleFavorite(feedItem.home, if (favorite) 0 else 1)
            .observe(
                activity, FavoriteUpdateObserver(activity, feedItem, trackingData, favorite)
            )
    }
}
