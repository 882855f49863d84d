/*
 * After a login attempt, toggles a feed home's favorite through the legacy favorites view model
 * and tracks the outcome.
 */
package com.garraro.feature.feed.ui.activity

import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.feature.feed.ui.groupie.FeedHomeTrackingData
import com.garraro.feature.feed.ui.model.FeedHomeItem

public class FavoriteChangedLoginCallback(
    private val activity: FeedActivity,
    private val feedItem: FeedHomeItem,
    private val favorite: Boolean,
    private val trackingData: FeedHomeTrackingData?,
) : LoginCallback() {
    override fun onLoginResult(
        isNewLogin: Boolean,
        login: Login?,
    ) {
        // The toggle runs whatever the login result is; favorite true passes 0 and false passes 1.
        val event = activity.legacyFavoritesViewModel.onToggleFavorite(
            feedItem.home,
            if (favorite) 0 else 1,
        )
        // This is observed with the activity as lifecycle owner, and tracking counts only a
        // Success update as success.
        event.observe(
            activity,
        ) {
            activity.trackHomeCardFavorite(
                feedItem = feedItem,
                trackingData = trackingData,
                isFavorite = favorite,
                isSuccess = it is FavoritesViewModel.UpdateEvent.Success,
            )
        }
    }
}
