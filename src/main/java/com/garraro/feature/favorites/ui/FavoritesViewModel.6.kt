package com.garraro.feature.favorites.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.favorites.FavoritesPageTracker
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.feature.favorites.domain.FilterMethodMapper
import com.garraro.feature.favorites.domain.useCases.ApplyFiltersUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesFilterPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.FavoritesSortPreferencesUseCase
import com.garraro.feature.favorites.domain.useCases.GetHomeCardListUseCase
import com.garraro.feature.favorites.domain.useCases.SortHomesUseCase
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FavoritesViewModel(
    private val stateHolder: FavoritesStateHolder,
    private val getHomeCardList: GetHomeCardListUseCase,
    private val applyFilters: ApplyFiltersUseCase,
    private val favoritesFilterPreferences: FavoritesFilterPreferencesUseCase,
    private val sortHomesUseCase: SortHomesUseCase,
    private val sortPreferences: FavoritesSortPreferencesUseCase,
    val favoritesPageTracker: FavoritesPageTracker,
) : ViewModel(), FavoritesUiHandler {

    val state: StateFlow<FavoritesState> = stateHolder.state

    /**
     * Keyed by property id. Lookups for an unknown id return null.
     */
    private var allHomesMap: Map<Long, GISHome> = emptyMap()
    /**
     * These id sets feed applyFilters, and the first two also give the total count.
     */
    private val myFavoritesIds: MutableSet<Long> = mutableSetOf()
    private val sharedFavoritesIds: MutableSet<Long> = mutableSetOf()
    private val commentedHomesIds: MutableSet<Long> = mutableSetOf()

    override fun onApplyFilters() {
        viewModelScope.launch {
            // Does nothing until a ready state exists.
            val ready = readyStateValue ?: return@launch

            val filterState = ready.filterState
            val selectedFilters =
                buildList {
                    // For my favorites on, comments off and no listing types, this gives
                    // "my_favorites". With nothing selected it is an empty string.
                    if (filterState.showMyFavorites) add("my_favorites")
                    if (filterState.showHomesWithComments) add("with_comments")
                    addAll(filterState.listingType.map { it.name.lowercase() })
                }.joinToString(",")

            favoritesPageTracker.trackTopLevelFavoritesApplyFilterClick(selectedFilters)
            // Tracking is sent before filtering, and closeSheet = true closes the sheet once
            // filters apply.
            applyFiltersInternal(closeSheet = true)
        }
    }

    override fun onSelectListingType(listingType: FavoritesState.FilterState.ListingType) {
        // Only the pending filter and its counts change here. The shown homes stay as they are
        // until onApplyFilters runs.
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateListingType(listingType))
        updateResultCount()
    }

    override fun onToggleComments(isChecked: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShowComments(isChecked))
        updateResultCount()
    }

    override fun onToggleFavorites(isChecked: Boolean) {
        stateHolder.reduce(FavoritesStateHolder.Mutation.UpdateShowMyFavorites(isChecked))
        updateResultCount()
    }

    private fun updateResultCount() {
        // This launches after the caller's reduce, so the counts are taken from the filter just
        // set.
        viewModelScope.launch {
            val ready = readyStateValue ?: return@launch
            val filterState = ready.filterState

            // The UI listing types are mapped to their domain form before filtering, and
            // duplicates collapse in the set.
            val listingTypeFilters = filterState.listingType.map { it.toDomain() }.toSet()

            val filteredList = applyFilters(
                allHomes = allHomes,
                listingTypes = listingTypeFilters,
                showMyFavorites = filterState.showMyFavorites,
                showHomesWithComments = filterState.showHomesWithComments,
                myFavoritesIds = myFavoritesIds,
                sharedFavoritesIds = sharedFavoritesIds,
                commentedHomesIds = commentedHomesIds,
            )

            // An id in both sets counts once, so my {1, 2} and shared {2, 3} give a total of 3.
            val totalCount = (myFavoritesIds + sharedFavoritesIds).size

            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateResultCount(filteredList.size, totalCount),
            )
        }
    }

    override fun onResetClick() {
        viewModelScope.launch {
            // Reset the filter state first; the filter values read back below come from it.
            stateHolder.reduce(FavoritesStateHolder.Mutation.ResetFilters)

            // Reset sort preferences to default
            val defaultSort = FavoritesState.SortOption.DATE_FAVORITED_RECENT
            // These run before the readiness check, so the stored sort resets even when the early
            // return below is taken. The filter preferences further down are stored only once the
            // state is ready.
            sortPreferences.setSortMethod(defaultSort.method.name)
            sortPreferences.setSortReversed(defaultSort.isReversed)

            val ready = readyStateValue ?: return@launch

            val filterState = ready.filterState
            val listingTypeFilters = filterState.listingType.map { it.toDomain() }.toSet()

            // Apply filters
            val filteredList = applyFilters(
                allHomes = allHomes,
                listingTypes = listingTypeFilters,
                showMyFavorites = filterState.showMyFavorites,
                showHomesWithComments = filterState.showHomesWithComments,
                myFavoritesIds = myFavoritesIds,
                sharedFavoritesIds = sharedFavoritesIds,
                commentedHomesIds = commentedHomesIds,
            )

            // Apply default sorting: recent to oldest
            val sortedList =
                sortHomesUseCase(
                    filteredList,
                    defaultSort.method,
                    defaultSort.isReversed,
                )

            // Stores the reset filter values so the saved preferences match the state written
            // below.
            favoritesFilterPreferences.setFilterMethod(
                FilterMethodMapper.toFilterMethod(listingTypeFilters),
            )
            favoritesFilterPreferences.setShowMyFavorites(filterState.showMyFavorites)
            favoritesFilterPreferences.setShowHomesWithComments(
                filterState.showHomesWithComments,
            )

            val totalCount = (myFavoritesIds + sharedFavoritesIds).size

            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    ready.copy(
                        homes = getHomeCardList(sortedList),
                        filterState =
                            filterState.copy(
                                totalCount = totalCount,
                                filteredCount = sortedList.size,
                                status = FavoritesState.FilterState.Status.READY,
                            ),
                        sortingState =
                            FavoritesState.SortState(
                                currentSortOption = defaultSort,
                            ),
                    ),
                ),
            )
        }
    }

    override fun onSortClick() {
        favoritesPageTracker.trackTopLevelFavoritesSortClick()
        stateHolder.reduce(FavoritesStateHolder.Mutation.ShowSortBottomSheet)
    }

    override fun onSortDismiss() {
        stateHolder.reduce(FavoritesStateHolder.Mutation.HideSortBottomSheet)
    }

    override fun onSortOptionSelected(sortOption: FavoritesState.SortOption) {
        viewModelScope.launch {
            val ready = readyStateValue ?: return@launch

            // Persist sort preferences
            sortPreferences.setSortMethod(sortOption.method.name)
            sortPreferences.setSortReversed(sortOption.isReversed)

            // Sort the currently filtered homes with the selected option
            val sortedList = sortHomesUseCase(filteredHomes, sortOption.method, sortOption.isReversed)

            stateHolder.reduce(
                FavoritesStateHolder.Mutation.UpdateState(
                    ready.copy(
                        homes = getHomeCardList(sortedList),
                        sortingState = ready.sortingState.copy(currentSortOption = sortOption),
                    ),
                ),
            )

            // The sheet is hidden only after the sorted homes are in state. If the state is not
            // ready, the early return above leaves the sheet untouched.
            stateHolder.reduce(FavoritesStateHolder.Mutation.HideSortBottomSheet)
        }
    }

    private fun findHomeByPropertyId(propertyId: Long): IHome? = allHomesMap[propertyId]
}
