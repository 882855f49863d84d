/*
 * Implements every SearchListUiHandler callback as a no-op that returns Unit. It can be passed
 * wherever a handler is required but clicks, swipes, impressions and sort menu events should have
 * no effect. Being an object, it is one shared instance with no state.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.homes.IHome

/** Handler that accepts notifications but does nothing. */
object SearchListTrivialUiHandler : SearchListUiHandler {
    override fun onHomeCardCtaClick(home: IHome) = Unit
    override fun onHomeCardClick(home: IHome) = Unit
    override fun onHomeCardPhoneButtonClick(phone: String) = Unit
    override fun onHomeCardImpression(home: IHome) = Unit
    override fun onHomeShare(home: IHome) = Unit
    override fun onFavoriteClick(home: IHome, isFavorite: Boolean) = Unit
    override fun onSwipeNextPhoto(propertyId: Long, nextPhotoNum: Int, firstSwipe: Boolean) = Unit
    override fun onSwipePrevPhoto(propertyId: Long, prevPhotoNum: Int, firstSwipe: Boolean) = Unit
    override fun onSortMenuExpandClick() = Unit
    override fun onSortMenuSelectItem(index: Int) = Unit
    override fun onSortMenuDismissClick() = Unit
    override fun onSortMenuImpression() = Unit
    override fun onDismissRentalNotice() = Unit
    override fun onSearchAssistantClick() = Unit
}
