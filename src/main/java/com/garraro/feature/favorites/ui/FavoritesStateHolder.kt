/*
 * Keeps the Favorites screen state in one MutableStateFlow and changes it only through reduce,
 * which turns each Mutation into a new FavoritesState computed from the current value inside
 * _state.update. Most mutations only touch a Ready state and return any other state unchanged, so
 * sending them during Loading, Error, Empty or ShortlistExpanded does nothing. UpdateState,
 * ShowError, ShowShortlistExpanded and RestorePreviousState swap in a different state outright,
 * DismissSnackbar can fall back to Empty, and UndoRemoveHome can rebuild Ready from Empty. Outside
 * the flow, pendingOnFavoritesPage carries an onFavoritesPage value across the time before a Ready
 * state arrives.
 */
package com.garraro.feature.favorites.ui

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * State holder for the Favorites feature.
 * Centralizes all state mutations.
 */
class FavoritesStateHolder
    @Inject
    constructor() {
        // The flow starts as Loading, so every Ready-only mutation is ignored until UpdateState or
        // UndoRemoveHome produces a Ready state.
        private val _state = MutableStateFlow<FavoritesState>(FavoritesState.Loading)
        // Exposed read-only so that reduce stays the single writer of the state.
        val state: StateFlow<FavoritesState> = _state
        // Holds an onFavoritesPage value sent while the state is not Ready, and is read when
        // UpdateState next installs a Ready state. It is null when nothing is pending, and is
        // cleared back to null once applied.
        private var pendingOnFavoritesPage: Boolean? = null

        // Each branch returns the next state from the value it is handed, so a mutation always
        // builds on the latest state. Mutations that do not fit the current state return it as is
        // rather than throwing.
        fun reduce(mutation: Mutation) {
            when (mutation) {
                is Mutation.UpdateState ->
                    _state.update { currentState ->
                        var newState = mutation.state
                        // The stored flag is only applied when the incoming state is Ready. For
                        // example, SetOnFavoritesPage(true) sent during Loading stores true, and a
                        // later UpdateState(Ready with onFavoritesPage = false) installs Ready
                        // with onFavoritesPage = true. If the incoming state is Error or Empty,
                        // the flag stays stored for a later Ready.
                        if (newState is FavoritesState.Ready && pendingOnFavoritesPage != null) {
                            // The null check above means comparing with true yields exactly the
                            // stored value, as a non-null Boolean.
                            newState = newState.copy(onFavoritesPage = pendingOnFavoritesPage == true)
                            // Cleared so that a later UpdateState keeps the onFavoritesPage of the
                            // state it brings and is not overridden again.
                            pendingOnFavoritesPage = null
                        }
                        // The previous state is ignored entirely; the mutation's state wins
                        // whatever was shown before.
                        newState
                    }

                is Mutation.ShowFilterBottomSheet ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // The filter sheet can only open over a Ready screen; in other states
                            // the request is dropped.
                            currentState.copy(isFilterVisible = true)
                        } else {
                            currentState
                        }
                    }

                is Mutation.HideFilterBottomSheet ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            currentState.copy(isFilterVisible = false)
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateListingType ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Toggles one listing type in the selected set: present means remove,
                            // absent means add.
                            val currentFilterState = currentState.filterState
                            val newListingTypes =
                                if (currentFilterState.listingType.contains(mutation.listingType)) {
                                    // Set minus; removing the last selected type leaves an empty
                                    // set, which the code allows.
                                    currentFilterState.listingType - mutation.listingType
                                } else {
                                    // For example, the set {X} with Y sent becomes {X, Y}, and
                                    // sending Y again brings it back to {X}.
                                    currentFilterState.listingType + mutation.listingType
                                }
                            currentState.copy(
                                filterState = currentFilterState.copy(listingType = newListingTypes),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateShowComments ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Only the comments toggle changes; listing types, counts and cobuyer
                            // fields are kept.
                            currentState.copy(
                                filterState = currentState.filterState.copy(showHomesWithComments = mutation.show),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateShowMyFavorites ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            currentState.copy(
                                filterState = currentState.filterState.copy(showMyFavorites = mutation.show),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateCobuyerInfo ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // The cobuyer name and both flags live inside filterState, while the
                            // photo URL is a top-level field of Ready, so both copies are needed.
                            currentState.copy(
                                filterState =
                                    currentState.filterState.copy(
                                        cobuyerName = mutation.name,
                                        hasCobuyer = mutation.hasCobuyer,
                                        hasPendingCobuyerInvite = mutation.hasPendingCobuyerInvite,
                                    ),
                                cobuyerPhotoUrl = mutation.photoUrl,
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.SetFilterData ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Overwrites the three user-chosen filter values in one step; result
                            // counts and cobuyer fields keep their current values.
                            currentState.copy(
                                filterState =
                                    currentState.filterState.copy(
                                        listingType = mutation.listingTypes,
                                        showMyFavorites = mutation.showMyFavorites,
                                        showHomesWithComments = mutation.showHomesWithComments,
                                    ),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.ResetFilters ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Reset selects every ListingType entry, turns both toggles off and
                            // sets the sort back to DATE_FAVORITED_RECENT. The list of
                            // sortOptions, the counts and the cobuyer fields are left as they are.
                            currentState.copy(
                                filterState =
                                    currentState.filterState.copy(
                                        listingType = FavoritesState.FilterState.ListingType.entries.toSet(),
                                        showMyFavorites = false,
                                        showHomesWithComments = false,
                                    ),
                                sortingState =
                                    currentState.sortingState.copy(
                                        selectedOption = FavoritesState.SortOption.DATE_FAVORITED_RECENT,
                                    ),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateResultCount ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Both counts are stored as given, with no check that count is at most
                            // total.
                            currentState.copy(
                                filterState =
                                    currentState.filterState.copy(
                                        resultCount = mutation.count,
                                        totalCount = mutation.total,
                                    ),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.ShowSortBottomSheet ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Like the filter sheet, the sort sheet only opens over Ready.
                            currentState.copy(isSortingVisible = true)
                        } else {
                            currentState
                        }
                    }

                is Mutation.HideSortBottomSheet ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            currentState.copy(isSortingVisible = false)
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateSortOption ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Sets the selection without checking that the option is in
                            // sortingState.sortOptions.
                            currentState.copy(
                                sortingState = currentState.sortingState.copy(selectedOption = mutation.sortOption),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.SetSortOptions ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Replaces the available options and always selects the first one,
                            // discarding any earlier selection. The list must not be empty,
                            // because first() throws NoSuchElementException on an empty list.
                            currentState.copy(
                                sortingState =
                                    currentState.sortingState.copy(
                                        sortOptions = mutation.sortOptions,
                                        selectedOption = mutation.sortOptions.first(),
                                    ),
                            )
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateShortlist ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // The shortlist is replaced as a whole, not merged with the current
                            // one.
                            currentState.copy(shortlist = mutation.shortlist)
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateShortlistLoading ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Only the loading flag changes; the current shortlist stays visible
                            // while it is true.
                            currentState.copy(isShortlistLoading = mutation.isLoading)
                        } else {
                            currentState
                        }
                    }

                is Mutation.ShowShortlistInfoDialog ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Shows the info dialog only over Ready; HideShortlistInfoDialog
                            // clears the same flag.
                            currentState.copy(isShortlistInfoDialogVisible = true)
                        } else {
                            currentState
                        }
                    }

                is Mutation.HideShortlistInfoDialog ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            currentState.copy(isShortlistInfoDialogVisible = false)
                        } else {
                            currentState
                        }
                    }

                is Mutation.ShowError ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Error ->
                                currentState.copy(message = mutation.message)
                            else ->
                                FavoritesState.Error(message = mutation.message)
                        }
                    }

                is Mutation.ToggleMapView ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Flips the current value, so two ToggleMapView mutations in a row
                            // bring back the original view.
                            currentState.copy(showMapView = !currentState.showMapView)
                        } else {
                            currentState
                        }
                    }

                is Mutation.ToggleTabletList ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Flips independently of showMapView; the two flags are never kept in
                            // step here.
                            currentState.copy(showListWithMap = !currentState.showListWithMap)
                        } else {
                            currentState
                        }
                    }

                is Mutation.ShowSnackbar ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Ready -> currentState.copy(snackbarMessage = mutation.message)
                            is FavoritesState.ShortlistExpanded ->
                                currentState.copy(
                                    snackbarMessage = mutation.message,
                                )
                            else -> currentState
                        }
                    }

                is Mutation.DismissSnackbar ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Ready -> {
                                // The snackbar is cleared first so that the emptiness check below
                                // sees the state that will remain.
                                val afterDismiss = currentState.copy(snackbarMessage = null)
                                // A Ready screen with no cards and a totalCount of 0 collapses to
                                // Empty only here. For example, removing the last home takes the
                                // list to [] and totalCount from 1 to 0, yet the state stays Ready
                                // while its snackbar is shown; once that snackbar is dismissed,
                                // the state becomes Empty.
                                if (afterDismiss.homeCardList.isEmpty() &&
                                    afterDismiss.filterState.totalCount == 0
                                ) {
                                    // In this state, UndoRemoveHome can still rebuild a Ready
                                    // state from the card it carries.
                                    FavoritesState.Empty
                                } else {
                                    // Otherwise Ready is kept, even with an empty list when
                                    // totalCount is still above 0, for example when filters hide
                                    // every home.
                                    afterDismiss
                                }
                            }
                            is FavoritesState.ShortlistExpanded ->
                                currentState.copy(
                                    snackbarMessage = null,
                                )
                            else -> currentState
                        }
                    }

                is Mutation.UpdateMaxShortlistSize ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Stored only on Ready; ShortlistExpanded receives its own size from
                            // ShowShortlistExpanded.
                            currentState.copy(maxShortlistSize = mutation.size)
                        } else {
                            currentState
                        }
                    }

                is Mutation.UpdateIsNewToShortlist ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // Dropped unless the state is Ready.
                            currentState.copy(isNewToShortlist = mutation.isNew)
                        } else {
                            currentState
                        }
                    }

                is Mutation.SetOnFavoritesPage ->
                    _state.update { currentState ->
                        if (currentState is FavoritesState.Ready) {
                            // In Ready the value is applied at once and nothing is stored.
                            currentState.copy(onFavoritesPage = mutation.onFavoritesPage)
                        } else {
                            // In any other state (Loading, Error, Empty or ShortlistExpanded) the
                            // value is kept for the next UpdateState that brings a Ready state.
                            // RestorePreviousState and UndoRemoveHome do not read it.
                            pendingOnFavoritesPage = mutation.onFavoritesPage
                            currentState
                        }
                    }

                is Mutation.RemoveHomeFromList ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Ready -> {
                                // Drops every card with the matching id. resultCount becomes the
                                // new list size and totalCount falls by one. For example, 5 cards
                                // with a total of 12 become 4 cards with resultCount 4 and
                                // totalCount 11. The decrement happens whether or not a card
                                // matched.
                                val removedList = currentState.homeCardList.filter { it.propertyId != mutation.propertyId }
                                currentState.copy(
                                    homeCardList = removedList,
                                    filterState =
                                        currentState.filterState.copy(
                                            resultCount = removedList.size,
                                            totalCount = currentState.filterState.totalCount - 1,
                                        ),
                                )
                            }
                            is FavoritesState.ShortlistExpanded -> {
                                // In the expanded shortlist only the list changes, because this
                                // state has no counts to adjust.
                                val removedList =
                                    currentState.homeCardList.filter { it.propertyId != mutation.propertyId }
                                currentState.copy(homeCardList = removedList)
                            }
                            else -> currentState
                        }
                    }

                is Mutation.UndoRemoveHome ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Ready -> {
                                // Works on a mutable copy so that the list held by the current
                                // state is not changed.
                                val restoredList = currentState.homeCardList.toMutableList()
                                // The position is clamped to 0..size, so add never throws. For
                                // example, with 3 cards a position of 7 appends at index 3, and -1
                                // inserts at index 0.
                                val insertIndex =
                                    mutation.position
                                        .coerceIn(0, restoredList.size)
                                // The card is inserted without checking whether its propertyId is
                                // already in the list.
                                restoredList.add(insertIndex, mutation.homeCard)
                                currentState.copy(
                                    homeCardList = restoredList,
                                    filterState =
                                        currentState.filterState.copy(
                                            resultCount = restoredList.size,
                                            totalCount = currentState.filterState.totalCount + 1,
                                        ),
                                )
                            }
                            is FavoritesState.ShortlistExpanded -> {
                                // Same clamped insertion as for Ready, but without count changes.
                                val restoredList = currentState.homeCardList.toMutableList()
                                val insertIndex =
                                    mutation.position
                                        .coerceIn(0, restoredList.size)
                                restoredList.add(insertIndex, mutation.homeCard)
                                currentState.copy(homeCardList = restoredList)
                            }
                            is FavoritesState.Empty -> {
                                // Undo from Empty builds a fresh Ready holding only this card with
                                // both counts at 1. Every other Ready field, including the filters
                                // and the sort, takes its constructor default.
                                FavoritesState.Ready(
                                    homeCardList = listOf(mutation.homeCard),
                                    filterState =
                                        FavoritesState.FilterState(
                                            resultCount = 1,
                                            totalCount = 1,
                                        ),
                                )
                            }
                            else -> currentState
                        }
                    }

                is Mutation.UpdateHomeCardShortlistStatus ->
                    _state.update { currentState ->
                        when (currentState) {
                            is FavoritesState.Ready -> {
                                // The list is new, but apply returns the same HomeCardData
                                // instance after calling setShortlisted. The matching card object
                                // is therefore changed in place and also shows the new status in
                                // any earlier list that holds it.
                                val updated =
                                    currentState.homeCardList.map { home ->
                                        if (home.propertyId == mutation.propertyId) {
                                            home.apply { setShortlisted(mutation.isShortlisted) }
                                        } else {
                                            home
                                        }
                                    }
                                // Every card with the matching propertyId is updated; non-matching
                                // cards are passed through unchanged.
                                currentState.copy(homeCardList = updated)
                            }
                            is FavoritesState.ShortlistExpanded -> {
                                val updated =
                                    currentState.homeCardList.map { home ->
                                        if (home.propertyId == mutation.propertyId) {
                                            // Same in-place update as in the Ready branch, applied
                                            // to the expanded shortlist's cards.
                                            home.apply { setShortlisted(mutation.isShortlisted) }
                                        } else {
                                            home
                                        }
                                    }
                                currentState.copy(homeCardList = updated)
                            }
                            else -> currentState
                        }
                    }

                is Mutation.ShowShortlistExpanded ->
                    _state.update {
                        // Replaces whatever state is current, Ready included. The holder keeps no
                        // copy of the previous state, so returning depends on RestorePreviousState
                        // bringing back a Ready value.
                        FavoritesState.ShortlistExpanded(
                            homeCardList = mutation.homeCardList,
                            maxShortlistSize = mutation.maxShortlistSize,
                        )
                    }

                is Mutation.RestorePreviousState -> _state.update { mutation.state }
            }
        }

        // reduce switches over every subclass, so a new Mutation needs a matching branch in reduce
        // before the when there compiles.
        sealed class Mutation {
            /**
             * The only mutation that reads the stored onFavoritesPage value, and the usual way to
             * leave Loading.
             */
            data class UpdateState(
                val state: FavoritesState,
            ) : Mutation()

            data object ShowFilterBottomSheet : Mutation()

            data object HideFilterBottomSheet : Mutation()

            /**
             * Acts as a toggle rather than a set, so sending the same type twice returns to the
             * starting selection.
             */
            data class UpdateListingType(
                val listingType: FavoritesState.FilterState.ListingType,
            ) : Mutation()

            data class UpdateShowComments(
                val show: Boolean,
            ) : Mutation()

            data class UpdateShowMyFavorites(
                val show: Boolean,
            ) : Mutation()

            /**
             * name and photoUrl may be null and are stored as given, replacing any earlier values.
             */
            data class UpdateCobuyerInfo(
                val name: String?,
                val hasCobuyer: Boolean,
                val photoUrl: String?,
                val hasPendingCobuyerInvite: Boolean,
            ) : Mutation()

            /**
             * Used to restore a full filter selection in one step, as opposed to the per-field
             * toggles above.
             */
            data class SetFilterData(
                val listingTypes: Set<FavoritesState.FilterState.ListingType>,
                val showMyFavorites: Boolean,
                val showHomesWithComments: Boolean,
            ) : Mutation()

            /**
             * Also resets the selected sort option, not only the filters.
             */
            data object ResetFilters : Mutation()

            /**
             * Stored unchanged. After this, RemoveHomeFromList and UndoRemoveHome keep resultCount
             * equal to the list size and move totalCount by one.
             */
            data class UpdateResultCount(
                val count: Int,
                val total: Int,
            ) : Mutation()

            data object ShowSortBottomSheet : Mutation()

            data object HideSortBottomSheet : Mutation()

            /**
             * Changes the selection only; the option list stays the same.
             */
            data class UpdateSortOption(
                val sortOption: FavoritesState.SortOption,
            ) : Mutation()

            /**
             * Must hold at least one option, because reduce selects the first.
             */
            data class SetSortOptions(
                val sortOptions: List<FavoritesState.SortOption>,
            ) : Mutation()

            /**
             * Applied only in Ready; other states drop it.
             */
            data class UpdateShortlist(
                val shortlist: List<FavoritesState.ShortlistItem>,
            ) : Mutation()

            data class UpdateShortlistLoading(
                val isLoading: Boolean,
            ) : Mutation()

            data object ShowShortlistInfoDialog : Mutation()

            data object HideShortlistInfoDialog : Mutation()

            /**
             * If the state is already Error, only its message is replaced. Any other state, Ready
             * included, is replaced by a new Error built from the message alone.
             */
            data class ShowError(
                val message: String,
            ) : Mutation()

            data object ToggleMapView : Mutation()

            data object ToggleTabletList : Mutation()

            /**
             * Applied to Ready and ShortlistExpanded; in every other state the message is dropped.
             */
            data class ShowSnackbar(
                val message: SnackbarMessage,
            ) : Mutation()

            /**
             * For Ready this can also switch the state to Empty.
             */
            data object DismissSnackbar : Mutation()

            data class UpdateMaxShortlistSize(
                val size: Int,
            ) : Mutation()

            data class UpdateIsNewToShortlist(
                val isNew: Boolean,
            ) : Mutation()

            /**
             * Applied at once in Ready, otherwise stored until an UpdateState with a Ready state
             * arrives.
             */
            data class SetOnFavoritesPage(
                val onFavoritesPage: Boolean,
            ) : Mutation()

            /**
             * Matched against HomeCardData.propertyId in both Ready and ShortlistExpanded.
             */
            data class RemoveHomeFromList(
                val propertyId: Long,
            ) : Mutation()

            /**
             * position is an index into the current list and is clamped, so a stale index still
             * inserts at the nearest end.
             */
            data class UndoRemoveHome(
                val homeCard: HomeCardData,
                val position: Int,
            ) : Mutation()

            /**
             * Changes the matching HomeCardData objects in place instead of replacing them.
             */
            data class UpdateHomeCardShortlistStatus(
                val propertyId: Long,
                val isShortlisted: Boolean,
            ) : Mutation()

            /**
             * Carries everything ShortlistExpanded needs, since that state is built from scratch
             * and ignores the current state.
             */
            data class ShowShortlistExpanded(
                val homeCardList: List<HomeCardData>,
                val maxShortlistSize: Int,
            ) : Mutation()

            /**
             * Typed as Ready, so this mutation can only bring back a Ready screen. It replaces the
             * current state unconditionally and does not read the stored onFavoritesPage value.
             */
            data class RestorePreviousState(
                val state: FavoritesState.Ready,
            ) : Mutation()
        }
    }
