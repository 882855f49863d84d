/*
 * After a login completes, toggles a home's favorite state and tracks the outcome once the update
 * result is observed.
 */
package com.garraro.android.core.activity

import androidx.lifecycle.Observer
import com.garraro.android.core.groupie.feed.FeedHomeTrackingData
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel

class FeedHomeCardFavoriteLoginCallback(
    private val activity: FeedActivity,
    private val feedItem: FeedHomeItem,
    private val favorite: Boolean,
    private val trackingData: FeedHomeTrackingData
) : LoginCallback() {
    override fun onLoginResult(isNewLogin: Boolean, login: Login) {
        activity.favoritesViewModel.onToggleFavorite(
            feedItem.home,
            if (favorite) 0 else 1
        ).observe(
            activity,
            Observer {
                // Track the favorite change once the update result arrives
                activity.trackHomeCardFavorite(
                    feedItem,
                    trackingData,
                    favorite,
                    it is FavoritesViewModel.UpdateEvent.Success
                )
            }
        )
    }
}
