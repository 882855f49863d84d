package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.domain.favorites.FavoritesManager
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.uikit.compose.snackbar.SnackbarMessage
import com.garraro.feature.favorites.domain.FilterMethodMapper
import com.garraro.feature.favorites.domain.useCases.AddToShortlistUseCase
import com.garraro.feature.favorites.domain.useCases.ApplyFiltersUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesFilterPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.domain.useCases.SortHomesUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class FavoritesViewModel(
    private val stateHolder: FavoritesStateHolder,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val snackbarHandler: FavoritesSnackbarHandler,
    private val applyFilters: ApplyFiltersUseCase,
    private val favoritesFilterPreferences: FavoritesFilterPreferencesUseCase,
    private val sortHomesUseCase: SortHomesUseCase,
    private val favoritesManager: FavoritesManager,
    private val favoritesPageTracker: FavoritesPageTracker,
    private val favoritesRepository: FavoritesRepository,
    private val addToShortlistUseCase: AddToShortlistUseCase,
) : ViewModel(),
    FavoritesUiHandler {

    val state: StateFlow<FavoritesState> = stateHolder.state

    // Local data storage
    private var allHomesMap: MutableMap<Long, GISHome> = mutableMapOf()

    /**
     * These three sets are the filter inputs; the total count comes from the first two only.
     */
    private val myFavoritesIds: MutableSet<Long> = mutableSetOf()
    private val sharedFavoritesIds: MutableSet<Long> = mutableSetOf()
    private val commentedHomesIds: MutableSet<Long> = mutableSetOf()

    // Track actual favorites IDs - kept in sync with favorite updates
    internal val currentFavoritesIds: MutableSet<Long> = mutableSetOf()

    // Track shortlist IDs for preservation during re-favorite operations
    private val currentShortlistIds: MutableSet<Long> = mutableSetOf()

    // Favorite/unfavorite events
    private val _favoriteEvents = MutableSharedFlow<FavoriteEvent>()

    /**
     * Handles re-favoriting a previously removed favorite.
     * Restores favorite status and optionally shortlist status, then reinserts the card into the UI.
     *
     * @param home The home to re-favorite
     * @param propertyId Property ID to favorite
     * @param wasPreviouslyShortlisted Whether the home had shortlist status before being unfavorited
     * @param favPropertyListIdsToAddTo List IDs to add the home to
     * @param originalPosition Position to reinsert the card
     * @param homeCard The original card data to reinsert
     * @param homeCardView Optional UI view to update
     */
    private fun onReFavorite(
        home: GISHome,
        propertyId: Long,
        wasPreviouslyShortlisted: Boolean,
        favPropertyListIdsToAddTo: List<Long>,
        originalPosition: Int,
        homeCard: HomeCardData?,
        homeCardView: HomeCardView?,
    ) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // The favorite is restored on the server first; if this call throws, the local
                // sets, map and card list stay as they were and only the error snackbar is shown.
                favoritesRepository.updateFavoriteSuspend(
                    propertyId = propertyId,
                    toType = FavoritePropertyType.FAVORITE,
                    favPropertyListIdsToAddTo = favPropertyListIdsToAddTo,
                    showFavoritesFeedback = true,
                )

                // Restore shortlist status if it was previously shortlisted
                if (wasPreviouslyShortlisted) {
                    addToShortlistUseCase(propertyId)
                }

                // Update UI state
                home.setFavoriteType(1)
                if (wasPreviouslyShortlisted) {
                    home.setIsShortlisted(true)
                }
                homeCardView?.updateFavoriteIcon()

                // Update local favorites tracking
                currentFavoritesIds.add(propertyId)
                // The shortlist ID is tracked only when the server shortlist call above did not
                // throw.
                if (wasPreviouslyShortlisted) {
                    currentShortlistIds.add(propertyId)
                }
                // Puts the home back in allHomesMap under its property ID.
                allHomesMap[propertyId] = home

                // Re-insert into UI list at original position
                homeCard?.let {
                    it.setFavorited(true)
                    // Set explicitly, including false, so the card matches the prior shortlist
                    // state.
                    it.setShortlisted(wasPreviouslyShortlisted)
                    // Reinsertion is skipped when no card was kept, but the success snackbar below
                    // is still shown.
                    stateHolder.reduce(FavoritesStateHolder.Mutation.UndoRemoveHome(it, originalPosition))
                }
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(SnackbarMessage.UndoSuccessful))

                // Update shortlist from local data
                if (wasPreviouslyShortlisted) {
                    // Runs after currentShortlistIds has the ID again, so the sync sees the
                    // restored shortlist.
                    updateShortlistFromLocalData()
                }

                // Emit favorite updated event for other screens
                favoritesManager.emitFavoriteUpdateEvent(propertyId)

                // Emit favorite event
                // wasPreviouslyShortlisted restores shortlist status on re-favorite
                _favoriteEvents.emit(
                    FavoriteEvent.Favorited(
                        home = home,
                        isFromMap = false,
                        isForShortlist = wasPreviouslyShortlisted,
                        isUndo = true,
                    ),
                )
            } catch (e: Exception) {
                // The message depends on whether the undo also covered a shortlist.
                val errorMessage =
                    snackbarHandler.handleFavoriteError(
                        exception = e,
                        operationType = FavoriteOperationType.UNDO,
                        isForShortlist = wasPreviouslyShortlisted,
                    )
                stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSnackbar(errorMessage))
            }
        }
    }

    /**
     * Handles shortlist updates.
     * Replaces the tracked shortlist IDs and re-applies shortlist status to homes.
     *
     * @param shortlistPropertyIds Set of property IDs that should be marked as shortlisted
     */
    fun onUpdateShortlist(shortlistPropertyIds: Set<Long>) {
        viewModelScope.launch {
            try {
                // The IDs are replaced before the UI sync, so tracking holds the given set whether
                // or not the sync succeeds.
                currentShortlistIds.clear()
                currentShortlistIds.addAll(shortlistPropertyIds)

                updateShortlistFromLocalData()
            } catch (_: Exception) {
                // Keep the given shortlist IDs even if the UI sync failed
                currentShortlistIds.clear()
                currentShortlistIds.addAll(shortlistPropertyIds)
            }
        }
    }

    fun onSnackbarShown() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.DismissSnackbar)
    }

    fun setOnFavoritesPage(onFavoritesPage: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.SetOnFavoritesPage(onFavoritesPage))
    }

    /**
     * The click is tracked before the sheet is shown.
     */
    override fun onFilterClick() {
        favoritesPageTracker.trackTopLevelFavoritesFilterClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowFilterBottomSheet)
    }

    override fun onFilterDismiss() {
        favoritesPageTracker.trackTopLevelFavoritesFilterDismissClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideFilterBottomSheet)
    }

    private suspend fun applyFiltersInternal(closeSheet: Boolean) {
        // Does nothing unless the state is Ready.
        val readyState = getReadyStateValue() ?: return
        val filterState = readyState.filterState

        // Status goes to LOADING before any work, and the catch below always puts it back to
        // READY, so the sheet never stays in loading.
        stateHolder.reduce(
            FavoritesStateHolder.Mutation.UpdateState(
                readyState.copy(filterState = filterState.copy(status = FavoritesState.FilterState.Status.LOADING)),
            ),
        )

        try {
            // Duplicate listing types collapse into one domain type.
            val selectedTypes = filterState.listingType.map { it.toDomain() }.toSet()
            val sortOption = readyState.sortingState.selectedOption

            val filteredHomes =
                applyFilters(
                    allHomes = getAllHomes(),
                    selectedListingTypes = selectedTypes,
                    showMyFavorites = filterState.showMyFavorites,
                    showHomesWithComments = filterState.showHomesWithComments,
                    myFavoritesIds = myFavoritesIds,
                    sharedFavoritesIds = sharedFavoritesIds,
                    commentedHomesIds = commentedHomesIds,
                )

            val sortedHomes =
                sortHomesUseCase(
                    homes = filteredHomes,
                    method = sortOption.method,
                    reversed = sortOption.isReversed,
                )

            // Derived from the same selectedTypes used for filtering, so the saved method matches
            // what is shown.
            val filterMethod = FilterMethodMapper.toFilterMethod(selectedTypes)

            // Save to persistence
            favoritesFilterPreferences.setFilterMethod(filterMethod)
            favoritesFilterPreferences.setShowMyFavorites(filterState.showMyFavorites)
            favoritesFilterPreferences.setShowHomesWithComments(filterState.showHomesWithComments)

            // Counts the union, so a home in both sets is counted once, e.g. mine {1, 2} and
            // shared {2, 3} give 3.
            val totalCount = (myFavoritesIds + sharedFavoritesIds).size
            val newHomesList = getHomeCardList(sortedHomes)
            // Counts the filtered and sorted homes, not the card list built from them.
            val matchingCount = sortedHomes.size

            // Build complete Ready state
            val newReadyState =
                readyState.copy(
                    homeCardList = newHomesList,
                    filterState =
                        filterState.copy(
                            status = FavoritesState.FilterState.Status.READY,
                            matchingCount = matchingCount,
                            totalCount = totalCount,
                        ),
                    sortState = FavoritesState.SortState(selectedOption = sortOption),
                )

            // Replaces the whole Ready state in one reduction, so list, counts and sort change
            // together.
            stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateState(newReadyState))

            // The sheet closes only after the new list has been applied.
            if (closeSheet) {
                stateHolder.reduce(FavoritesStateHolder.Mutation.HideFilterBottomSheet)
            }
        } catch (_: Exception) {
            // Filter computation failed — reset to READY so UI doesn't stay in loading state
            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    readyState.copy(
                        filterState = filterState.copy(
                            status = FavoritesState.FilterState.Status.READY,
                        ),
                    ),
                ),
            )
        }
    }

}
