/*
 * Holds the search list screen's UI state as a StateFlow and changes it only through reduce, which
 * takes one Mutation at a time. The state starts as Loading, and while Loading only Load is
 * applied. Ready accepts every mutation: SetLoading and Load replace the whole state, sort menu
 * and rent notice mutations copy the current Ready state with one field changed, and SetFavorite
 * edits a card inside the list. Load builds its sort labels from the search type through
 * getSortLabels.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.list.resources.SearchListResources
import com.garraro.android.logging.Lager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Injected with the resources that each Loading and Ready state it builds carries.
 */
class SearchListStateHolder @Inject constructor(
    private val resources: SearchListResources
) {
    /**
     * Because the Ready branch of reduce uses a when expression over these subtypes with no else,
     * a new subtype must be handled there or the code will not compile.
     */
    sealed class Mutation {
        object SetLoading : Mutation()
        /**
         * selectedSortIndex is a position in the labels built from searchType; for example, 0 is
         * the recommended sort in both lists.
         */
        data class Load(
            val searchType: SearchType,
            val homeCardDataList: List<HomeCardData>,
            val homeCountString: String,
            val selectedSortIndex: Int,
            val showSearchAssistantEntrypoint: Boolean
        ) : Mutation()

        sealed class SortMenu : Mutation() {
            data class SetExpanded(val expanded: Boolean) : SortMenu()
            data class SelectItem(val index: Int) : SortMenu()
        }

        sealed class RentPricingNotice : Mutation() {
            object Display : RentPricingNotice()
            object Dismiss : RentPricingNotice()
        }

        data class SetFavorite(val propertyId: Long, val isFavorite: Boolean) : Mutation()
    }

    private val log = Lager("SearchListStateHolder")

    /**
     * Starts as Loading, so the screen shows loading until the first Load arrives.
     */
    private val _state = MutableStateFlow<SearchListState>(SearchListState.Loading(resources))
    val state: StateFlow<SearchListState> = _state

    fun reduce(mutation: Mutation) {
        // The branch is chosen from the value read here, and each update lambda returns a value
        // built from this same snapshot, not from the lambda's argument.
        when (val curState = state.value) {
            is SearchListState.Loading -> {
                _state.update {
                    when (mutation) {
                        is Mutation.Load -> reduce(mutation)
                        else -> {
                            // SetLoading, sort, favorite and notice mutations have no Ready state
                            // to act on, so they are logged and the state stays as it is.
                            log.w("in State.Loading; unexpected Mutation: $mutation")
                            curState
                        }
                    }
                }
            }
            is SearchListState.Ready -> {
                _state.update {
                    when (mutation) {
                        is Mutation.SetLoading -> reduce(mutation)
                        is Mutation.Load -> reduce(mutation)
                        is Mutation.SortMenu -> reduce(mutation, curState)
                        is Mutation.SetFavorite -> reduce(mutation, curState)
                        is Mutation.RentPricingNotice.Display -> curState.copy(showRentPricingNotice = true)
                        is Mutation.RentPricingNotice.Dismiss -> curState.copy(showRentPricingNotice = false)
                    }
                }
            }
        }
    }

    private fun reduce(mutation: Mutation.SetLoading): SearchListState =
        SearchListState.Loading(resources)

    /**
     * Builds a fresh Ready state, so the menu and notice flags reset to false even if the previous
     * state had them set; a Rental search gets seven labels and any other search gets eight.
     */
    private fun reduce(mutation: Mutation.Load): SearchListState =
        SearchListState.Ready(
            resources = resources,
            searchType = mutation.searchType,
            homeCardDataList = mutation.homeCardDataList,
            homeCountString = mutation.homeCountString,
            sortLabels = mutation.searchType.getSortLabels(resources),
            selectedSortIndex = mutation.selectedSortIndex,
            sortMenuExpanded = false,
            showRentPricingNotice = false,
            showSearchAssistantEntrypoint = mutation.showSearchAssistantEntrypoint
        )

    /**
     * SelectItem stores the index without checking it against sortLabels and leaves
     * sortMenuExpanded as it was, so closing the menu takes a separate SetExpanded(false).
     */
    private fun reduce(
        mutation: Mutation.SortMenu,
        state: SearchListState.Ready
    ): SearchListState =
        when (mutation) {
            is Mutation.SortMenu.SetExpanded -> state.copy(
                sortMenuExpanded = mutation.expanded
            )
            is Mutation.SortMenu.SelectItem -> state.copy(
                selectedSortIndex = mutation.index
            )
        }

    // Update the matching HomeCardData in place; the state object itself is returned unchanged.
    private fun reduce(
        mutation: Mutation.SetFavorite,
        state: SearchListState.Ready
    ): SearchListState {
        // Only the first card with a matching propertyId changes; if no card matches, nothing
        // happens.
        state.homeCardDataList
            .firstOrNull { it.propertyId == mutation.propertyId }
            ?.setFavorited(mutation.isFavorite)
        return state
    }
}
