/*
 * Supplies a top-level handler object in which every FavoritesUiHandler method has an empty body,
 * so previews can pass a handler without reacting to any input. It behaves like the companion's
 * ObliviousToInput, but it is a separate instance with its members grouped in a different order.
 * Declaration order has no effect on behavior. Because nothing here keeps state or calls back, any
 * sequence of calls is accepted.
 */
package com.garraro.feature.favorites.ui.compose

import android.view.View
import com.garraro.android.core.view.HomeCardView
import com.garraro.feature.favorites.ui.FavoritesState

val previewFavoritesUiHandler: FavoritesUiHandler =
    object : FavoritesUiHandler {
        override fun onAddProfileClick() { }

        override fun onLogInClick() { }

        // Map actions
        override fun onMapClick() { }

        override fun onToggleTabletList() { }

        // Share actions
        override fun onShareFromMap(propertyId: Long) { }

        // Filter actions
        override fun onFilterClick() { }

        override fun onFilterDismiss() { }

        override fun onApplyFilters() { }

        override fun onResetClick() { }

        override fun onSelectListingType(listingType: FavoritesState.FilterState.ListingType) { }

        // Sort actions
        override fun onSortClick() { }

        override fun onSortDismiss() { }

        override fun onSortOptionSelected(sortOption: FavoritesState.SortOption) { }

        // Notification toggle actions
        override fun onToggleFavorites(isChecked: Boolean) { }

        override fun onToggleComments(isChecked: Boolean) { }

        // Shortlist actions
        override fun onMyShortListExpandClick() { }

        override fun onMyShortListInfoClick() { }

        override fun onShortListItemClick(propertyId: Long) { }

        // The parameters stay named even though they are unused, because each override must match
        // the interface signature exactly.
        override fun onFavoriteClick(
            homeCardView: HomeCardView,
            propertyId: Long,
            isFavorite: Boolean,
        ) { }

        override fun onHomeCardScroll(
            propertyId: Long,
            photoIndex: Int,
        ) { }

        override fun onHomeCardViewed(propertyId: Long) { }

        // Both swipe callbacks ignore listingId and rentalId, so any mix of null and non-null ids
        // is accepted without a check.
        override fun onSwipeNext(
            propertyId: Long,
            listingId: Long?,
            rentalId: String?,
            nextPhotoNum: Int,
            isFirstSwipe: Boolean,
        ) { }

        override fun onSwipePrev(
            propertyId: Long,
            listingId: Long?,
            rentalId: String?,
            prevPhotoNum: Int,
            isFirstSwipe: Boolean,
        ) { }

        // The View passed here is not touched or stored, so this handler holds no reference to it
        // after the call.
        override fun onHomeCardClick(
            propertyId: Long,
            view: View,
            photoPosition: Int,
        ) { }

        override fun onScheduleTourClick(propertyId: Long) { }

        override fun onAddToShortlist(propertyId: Long) { }

        override fun onRemoveFromShortlist(propertyId: Long) { }

        override fun onShareClick(
            homeCardView: HomeCardView,
            propertyId: Long,
        ) { }

        override fun onRecentCommentClick(
            propertyId: Long,
            loginGroupId: Long,
        ) { }

        override fun onCommentSectionClick(
            propertyId: Long,
            loginGroupId: Long,
        ) { }

        override fun onFindHomesClick() { }

        // With an empty body, back presses sent to this handler cause no navigation.
        override fun onBackClick() { }
    }
