/*
 * Declares the callbacks a home card raises to its host: clicks, views, favorite toggles, the
 * more, map and share buttons, and photo swipes, each with the feed item and its tracking data.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.feature.feed.ui.model.FeedHomeItem
import com.garraro.android.core.view.HomeCardView

interface HomeCardInteractionListener {
    fun onHomeCardClicked(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, currentPhotoPosition: Int)

    fun onHomeCardViewed(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData)

    /**
     * Unlike the other callbacks, this one also receives the card view itself.
     */
    fun onFavoriteChanged(homeCard: HomeCardView, feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, favorite: Boolean)

    fun onMoreButtonClicked(feedItem: FeedHomeItem, feedHomeTrackingData: FeedHomeTrackingData)

    fun onMapToggleClicked(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, mapDisplayed: Boolean)

    fun onShareButtonClicked(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, propertyId: Long)

    fun onPhotoSwipe(feedItem: FeedHomeItem, trackingData: FeedHomeTrackingData, isNext: Boolean, targetPhotoIndex: Int, isFirstSwipe: Boolean)
}
