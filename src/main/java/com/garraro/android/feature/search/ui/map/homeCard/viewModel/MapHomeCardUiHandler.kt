/*
 * Declares the callbacks a map home card's UI invokes for photo swipes, favorite taps, card and
 * call-to-action clicks, dismissal, sharing, expansion and impressions. The UI reports these
 * events without knowing what handles them.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome

/**
 * Defines a set of lambdas for interacting with map home cards UI
 */
interface MapHomeCardUiHandler {
    fun onSwipeNextPhoto(home: HomeCardData, nextPhotoNum: Int, firstSwipe: Boolean)
    fun onSwipePrevPhoto(home: HomeCardData, prevPhotoNum: Int, firstSwipe: Boolean)
    fun onFavoriteClick(home: IHome, isFavorite: Boolean)
    fun onHomeCardClick(propertyId: Long, photoPosition: Int)
    fun onHomeCardCtaClick(home: IHome)
    fun onHomeCardDismiss()
    fun onHomeShare(propertyId: Long)
    fun onSetExpanded(expanded: Boolean)
    fun onHomeCardImpression(home: IHome)
}
