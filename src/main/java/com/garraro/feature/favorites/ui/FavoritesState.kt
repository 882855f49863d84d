/*
 * Models each state of the favorites screen as a sealed hierarchy, along with nested filter and
 * sort settings and extension properties that derive toolbar flags from the current state. Ready
 * carries the home list, the shortlist, and the filter, sort and dialog flags. ShortlistExpanded
 * is a separate mode, and it is the only state that shows a back button. Each sort option pairs a
 * label with a search sort method and a reversed flag, and the lookups match on both.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage

sealed class FavoritesState {

    data object Loading : FavoritesState()

    data class Ready(
        val homeCardList: List<HomeCardData>,
        val shortlist: List<ShortlistItem> = emptyList(),
        val isShortlistLoading: Boolean = false,
        val isFilterVisible: Boolean = false,
        val isSortingVisible: Boolean = false,
        val isShortlistInfoDialogVisible: Boolean = false,
        val filterState: FilterState = FilterState(),
        val sortingState: SortState = SortState(),
        val showMapView: Boolean = false,
        val showListWithMap: Boolean = true,
        val snackbarMessage: SnackbarMessage? = null,
        val maxShortlistSize: Int = 3,
        val isNewToShortlist: Boolean = true,
        /** True when this state is shown on the user's own favorites page. */
        val onFavoritesPage: Boolean = false,
        /** Photo URL of the active co-buyer, if any. */
        val cobuyerPhotoUrl: String? = null,
    ) : FavoritesState()

    data class Error(val message: String) : FavoritesState()

    data object LoggedOut : FavoritesState()

    data object Empty : FavoritesState()

    /**
     * The default listing-type set holds all three types, which hasActiveFilters treats as having
     * no filter applied.
     */
    data class FilterState(
        val listingType: Set<ListingType> = setOf(
            ListingType.FOR_SALE, ListingType.FOR_RENT, ListingType.OFF_MARKET
        ),
        val showMyFavorites: Boolean = false,
        val showHomesWithComments: Boolean = false,
        val cobuyerName: String? = null,
        val hasCobuyer: Boolean = false,
        val hasPendingCobuyerInvite: Boolean = false,
        val resultCount: Int = 0,
        val totalCount: Int = 0,
        val status: Status = Status.READY,
    ) {
        enum class ListingType { FOR_SALE, FOR_RENT, OFF_MARKET }
        enum class Status { LOADING, READY }
    }

    data class SortState(
        val sortOptions: List<SortOption> = SortOption.entries,
        val selectedOption: SortOption = SortOption.DATE_FAVORITED_RECENT
    )

    /**
     * Two pairs of options share a method and differ only in isReversed, so the method alone
     * cannot identify an option.
     */
    enum class SortOption(
        val displayName: String,
        val method: SearchResultSortMethod,
        val isReversed: Boolean = false
    ) {
        DATE_FAVORITED_RECENT("Date favorited (recent first)", SearchResultSortMethod.FAV_DATE, isReversed = false),
        DATE_FAVORITED_OLDEST("Date favorited (oldest first)", SearchResultSortMethod.FAV_DATE, isReversed = true),
        NEWEST_ON_MARKET("Newest on market", SearchResultSortMethod.TIME_ON_REDFIN, false),
        DISTANCE("Distance", SearchResultSortMethod.DISTANCE, false),
        PRICE_LOWEST("Price (lowest first)", SearchResultSortMethod.PRICE, false),
        PRICE_HIGHEST("Price (highest first)", SearchResultSortMethod.PRICE, true);

        companion object {
            /**
             * Returns null when no entry matches. For example, DISTANCE with isReversed true has
             * no entry.
             */
            fun from(sortMethod: SearchResultSortMethod, isReversed: Boolean): SortOption? {
                return entries.find { it.method == sortMethod && it.isReversed == isReversed }
            }

            /**
             * Matches on the enum constant's name string and falls back to the default option
             * instead of returning null. For example, ("PRICE", true) gives PRICE_HIGHEST, while
             * ("DISTANCE", true) or an unknown name gives DATE_FAVORITED_RECENT.
             */
            fun fromMethodName(methodName: String, isReversed: Boolean): SortOption {
                return entries.find {
                    it.method.name == methodName && it.isReversed == isReversed
                } ?: DATE_FAVORITED_RECENT
            }
        }
    }

    data class ShortlistItem(
        val home: IHome,
        val propertyId: Long,
        val photoUrl: String?,
        val priceText: String?
    )

    /**
     * Uses the same default shortlist cap of 3 as Ready.
     */
    data class ShortlistExpanded(
        val homeCardList: List<HomeCardData>,
        val maxShortlistSize: Int = 3,
        val snackbarMessage: SnackbarMessage? = null
    ) : FavoritesState()
}

/**
 * UI state helper extensions for Favorites feature.
 */

val FavoritesState.showBack: Boolean get() = this is FavoritesState.ShortlistExpanded
/**
 * This is false for Loading, Error, LoggedOut and ShortlistExpanded.
 */
val FavoritesState.showAddProfile: Boolean get() = this is FavoritesState.Empty || this is FavoritesState.Ready
val FavoritesState.showMap: Boolean get() = this is FavoritesState.Ready

/**
 * Dropping any one of the three listing types makes the size differ from 3 and counts as active.
 * The co-buyer fields and the counts never affect this result.
 */
val FavoritesState.FilterState.hasActiveFilters: Boolean
    get() = listingType.size != 3 || showHomesWithComments || showMyFavorites

/**
 * Reset shows when a filter is active or the sort differs from the default, so changing only the
 * sort to PRICE_LOWEST is enough to show it.
 */
val FavoritesState.Ready.shouldShowReset: Boolean
    get() = filterState.hasActiveFilters ||
            sortingState.selectedOption != FavoritesState.SortOption.DATE_FAVORITED_RECENT
