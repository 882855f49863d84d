package com.garraro.feature.favorites.ui

/**
 * UI state helper extensions for Favorites feature.
 */

val FavoritesState.showBack: Boolean get() = this is FavoritesState.ShortlistExpanded
val FavoritesState.showAddProfile: Boolean get() = this is FavoritesState.Empty || this is FavoritesState.Ready
val FavoritesState.showMap: Boolean get() = this is FavoritesState.Ready

/**
 * Filters count as active when listingType holds anything other than 3 entries, or when either the
 * comments or the my-favorites toggle is on.
 */
val FavoritesState.FilterState.hasActiveFilters: Boolean
    get() = listingType.size != 3 || showHomesWithComments || showMyFavorites

/**
 * Reset also shows when the sort differs from DATE_FAVORITED_RECENT, even with no filters active.
 */
val FavoritesState.Ready.shouldShowReset: Boolean
    get() = filterState.hasActiveFilters ||
            sortingState.selectedOption != FavoritesState.SortOption.DATE_FAVORITED_RECENT
