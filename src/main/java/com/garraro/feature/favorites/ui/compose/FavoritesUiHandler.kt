/*
 * Declares the callbacks for the favorites UI's user actions: filtering, sorting, notification
 * toggles, the map, the shortlist, home card interactions, photo swipes and comments. Most
 * callbacks get plain ids and flags. A few card actions also get the Android View or HomeCardView
 * involved, so the implementation can work with that view directly. The companion holds a shared
 * instance whose methods all have empty bodies. It can be passed wherever a handler is required
 * but no reaction is wanted.
 */
package com.garraro.feature.favorites.ui.compose

import android.view.View
import com.garraro.android.core.view.HomeCardView
import com.garraro.feature.favorites.ui.FavoritesState

interface FavoritesUiHandler {
    fun onAddProfileClick()

    fun onLogInClick()

    // Filter actions
    fun onFilterClick()
    /**
     * Dismissing, applying and resetting filters are separate callbacks, so an implementation can
     * tell closing the filter apart from committing or clearing it.
     */
    fun onFilterDismiss()
    fun onApplyFilters()
    fun onResetClick()
    fun onSelectListingType(listingType: FavoritesState.FilterState.ListingType)

    // Sort actions
    fun onSortClick()
    fun onSortDismiss()
    /**
     * Receives the chosen FavoritesState.SortOption itself, so the handler needs no list or index
     * to map the choice back.
     */
    fun onSortOptionSelected(sortOption: FavoritesState.SortOption)

    // Notification toggle actions
    fun onToggleFavorites(isChecked: Boolean)
    fun onToggleComments(isChecked: Boolean)

    // Map actions
    fun onMapClick()
    fun onToggleTabletList()

    // Share actions
    fun onShareFromMap(propertyId: Long)

    // Shortlist actions
    fun onMyShortListExpandClick()
    fun onShortListItemClick(propertyId: Long)

    // Favoriting actions
    fun onFavoriteClick(homeCardView: HomeCardView, propertyId: Long, isFavorite: Boolean)
    /**
     * photoIndex comes with the property id, so scroll events can be tracked per card and per
     * photo.
     */
    fun onHomeCardScroll(propertyId: Long, photoIndex: Int)
    fun onHomeCardViewed(propertyId: Long)
    /**
     * Besides the property id, gets the tapped View and the photo position showing on the card.
     */
    fun onHomeCardClick(propertyId: Long, view: View, photoPosition: Int)
    fun onScheduleTourClick(propertyId: Long)
    fun onAddToShortlist(propertyId: Long)
    fun onRemoveFromShortlist(propertyId: Long)
    fun onShareClick(homeCardView: HomeCardView, propertyId: Long)
    /**
     * Takes a loginGroupId along with the property id, the same pair onRecentCommentClick
     * receives.
     */
    fun onCommentSectionClick(propertyId: Long, loginGroupId: Long)

    fun onFindHomesClick()

    fun onBackClick()

    // Swipe actions
    fun onSwipeNext(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        nextPhotoNum: Int,
        isFirstSwipe: Boolean,
    )

    /**
     * Mirrors onSwipeNext, but with the previous photo number. In both, listingId and rentalId may
     * be null, so implementations must accept a property known only by its propertyId.
     * isFirstSwipe lets the first swipe on a card be treated differently from later ones.
     */
    fun onSwipePrev(
        propertyId: Long,
        listingId: Long?,
        rentalId: String?,
        prevPhotoNum: Int,
        isFirstSwipe: Boolean,
    )

    // Recent Comments
    fun onRecentCommentClick(propertyId: Long, loginGroupId: Long)
    fun onMyShortListInfoClick()

    /**
     * Keeps one shared instance, reachable as FavoritesUiHandler.ObliviousToInput, so callers need
     * not build their own no-op object.
     */
    companion object {
        /** A handler that ignores every call, for previews. */
        val ObliviousToInput: FavoritesUiHandler = object : FavoritesUiHandler {
            override fun onAddProfileClick() {}
            override fun onLogInClick() {}
            override fun onFilterClick() {}
            override fun onFilterDismiss() {}
            override fun onApplyFilters() {}
            override fun onResetClick() {}
            override fun onSelectListingType(listingType: FavoritesState.FilterState.ListingType) {}
            override fun onSortClick() {}
            override fun onSortDismiss() {}
            override fun onSortOptionSelected(sortOption: FavoritesState.SortOption) {}
            override fun onToggleFavorites(isChecked: Boolean) {}
            override fun onToggleComments(isChecked: Boolean) {}
            override fun onMapClick() {}
            override fun onToggleTabletList() {}
            override fun onShareFromMap(propertyId: Long) {}
            override fun onMyShortListExpandClick() {}
            override fun onShortListItemClick(propertyId: Long) {}
            override fun onFavoriteClick(homeCardView: HomeCardView, propertyId: Long, isFavorite: Boolean) {}
            override fun onHomeCardScroll(propertyId: Long, photoIndex: Int) {}
            override fun onHomeCardViewed(propertyId: Long) {}
            override fun onHomeCardClick(propertyId: Long, view: View, photoPosition: Int) {}
            override fun onScheduleTourClick(propertyId: Long) {}
            override fun onAddToShortlist(propertyId: Long) {}
            override fun onRemoveFromShortlist(propertyId: Long) {}
            override fun onShareClick(homeCardView: HomeCardView, propertyId: Long) {}
            override fun onCommentSectionClick(propertyId: Long, loginGroupId: Long) {}
            override fun onFindHomesClick() {}
            override fun onBackClick() {}
            override fun onSwipeNext(propertyId: Long, listingId: Long?, rentalId: String?, nextPhotoNum: Int, isFirstSwipe: Boolean) {}
            override fun onSwipePrev(propertyId: Long, listingId: Long?, rentalId: String?, prevPhotoNum: Int, isFirstSwipe: Boolean) {}
            override fun onRecentCommentClick(propertyId: Long, loginGroupId: Long) {}
            override fun onMyShortListInfoClick() {}
        }
    }
}
