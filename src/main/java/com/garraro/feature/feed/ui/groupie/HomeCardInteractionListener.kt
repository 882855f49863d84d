/*
 * Callbacks a home card reports user actions to: favoriting, opening, viewing, toggling the map,
 * the more and share buttons, and photo swipes. Each callback receives the feed item and tracking
 * data that may be null.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.view.HomeCardView
import com.garraro.feature.feed.ui.model.FeedHomeItem

interface HomeCardInteractionListener {
    fun onFavoriteChanged(
        homeCard: HomeCardView,
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        favorite: Boolean
    )

    fun onHomeCardClicked(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        currentPhotoPosition: Int
    )

    fun onHomeCardViewed(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?
    )

    fun onMapToggleClicked(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        mapDisplayed: Boolean
    )

    fun onMoreButtonClicked(
        feedItem: FeedHomeItem,
        feedHomeTrackingData: FeedHomeTrackingData?
    )

    /**
     * `isNext` gives the swipe direction and `targetPhotoIndex` the photo being moved to.
     * `isFirstSwipe` is supplied by the caller.
     */
    fun onPhotoSwipe(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        isNext: Boolean,
        targetPhotoIndex: Int,
        isFirstSwipe: Boolean
    )

    fun onShareButtonClicked(
        feedItem: FeedHomeItem,
        trackingData: FeedHomeTrackingData?,
        propertyId: Long
    )
}
