/*
 * Implements every MapHomeCardUiHandler callback with an empty body, giving a single shared
 * handler for a home card that should react to no interaction.
 */
package com.garraro.android.feature.search.ui.map.homeCard.viewModel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome

/**
 * An empty set of lambdas
 */
object MapHomeCardTrivialUiHandler : MapHomeCardUiHandler {
    override fun onSwipeNextPhoto(home: HomeCardData, nextPhotoNum: Int, firstSwipe: Boolean) {}
    override fun onSwipePrevPhoto(home: HomeCardData, prevPhotoNum: Int, firstSwipe: Boolean) {}
    /**
     * A tap on favorite reaches nothing here, so no favorite mutation is ever sent to a state
     * holder through this handler.
     */
    override fun onFavoriteClick(home: IHome, isFavorite: Boolean) {}
    override fun onHomeCardClick(propertyId: Long, photoPosition: Int) {}
    override fun onHomeCardCtaClick(home: IHome) {}
    override fun onHomeCardDismiss() {}
    override fun onSetExpanded(expanded: Boolean) {}
    override fun onHomeCardImpression(home: IHome) {}
    override fun onHomeShare(propertyId: Long) {}
}
