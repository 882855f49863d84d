package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder

/**
 * Lambda to track if a home has been favorited or unfavorited successfully
 */
internal class TrackUpdateFavorites(private val favorite: Boolean) : (TrackingEventDataBuilder) -> Unit {
    override fun invoke(trackFavoritesClickEvent: TrackingEventDataBuilder) {
        trackFavoritesClickEvent.setClickResult("success")
        // Only favoriting is sent to FA; unfavoriting still records success with FA off.
        trackFavoritesClickEvent.shouldSendToFA(favorite)
    }
}
