/*
 * Turns user intents from the search results list into state mutations, choosing by whether the
 * list state is Loading or Ready. Most intents map field for field onto a matching mutation. Sort
 * menu intents also do side effects: they record analytics events, may ask for location
 * permission, and write the chosen sort order into the active search query. The returned mutation
 * is applied by the state holder, and a null result means the intent is dropped.
 */
package com.garraro.android.feature.search.ui.list.viewModel

import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.model.SortType
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.permissions.LocationPermissionRequester
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery
import com.garraro.android.feature.search.data.logic.SetSortNotInProgressIndexUseCase
import com.garraro.android.feature.search.ui.map.map.logic.CenterMapOnUserUseCase
import com.garraro.android.logging.Lager
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject

/**
 * Converts an incoming [Intent] into a [SearchListStateHolder.Mutation] and causes side-effects as
 * necessary.
 */
class SearchListIntentExecutor @Inject constructor(
    private val setSearchParamForActiveQuery: SetSearchParamForActiveQuery,
    private val tracker: SearchActivityTracker,
    private val locationManager: RedfinLocationManager,
    private val locationPermissionRequester: LocationPermissionRequester,
    private val centerMapOnUser: CenterMapOnUserUseCase,
    private val setSortNotInProgressIndexUseCase: SetSortNotInProgressIndexUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase,
) {

    /**
     * Logger tagged with the class's simple name, used here only to warn about intents that arrive
     * in the Loading state.
     */
    private val log = Lager(javaClass.simpleName)

    /**
     * Intents the list screen can send; Load fills the list, and the nested sealed groups keep the
     * sort menu and rent pricing notice intents apart.
     */
    sealed class Intent {
        data class Load(
            val searchType: SearchType,
            val homeCardDataList: List<HomeCardData>,
            val homeCountString: String,
            val selectedSortIndex: Int,
            val showSearchAssistantEntrypoint: Boolean
        ) : Intent()

        data object SetLoading : Intent()
        data class SetFavorite(
            val propertyId: Long,
            val isFavorite: Boolean,
        ) : Intent()

        sealed class SortMenu : Intent() {
            data class SetExpanded(val expanded: Boolean) : SortMenu()
            data class SelectItem(val index: Int) : SortMenu()
        }

        sealed class RentPricingNotice : Intent() {
            data object Display : RentPricingNotice()
            data object Dismiss : RentPricingNotice()
        }
    }

    /**
     * Returns null only for an intent that is not allowed in the current state; each intent is
     * sent to a private overload chosen by its type.
     */
    suspend fun execute(state: SearchListState, intent: Intent): SearchListStateHolder.Mutation? {
        return when (state) {
            is SearchListState.Loading -> {
                // In the Loading state only Load moves the screen forward; any other intent is
                // logged and ignored, so favorites or sort changes made during loading are lost.
                when (intent) {
                    is Intent.Load -> execute(intent)
                    else -> {
                        log.w("in State.Loading; unexpected Intent: $intent")
                        return null
                    }
                }
            }

            is SearchListState.Ready ->
                when (intent) {
                    is Intent.Load -> execute(intent)
                    is Intent.SetFavorite -> execute(intent)
                    is Intent.SetLoading -> execute(intent)
                    is Intent.SortMenu -> execute(intent, state)
                    is Intent.RentPricingNotice.Display -> execute(intent)
                    is Intent.RentPricingNotice.Dismiss -> execute(intent)
                }
        }
    }

    /**
     * Copies the loaded results, count text and sort index straight into a Load mutation with no
     * checks.
     */
    private fun execute(intent: Intent.Load) = SearchListStateHolder.Mutation.Load(
        searchType = intent.searchType,
        homeCardDataList = intent.homeCardDataList,
        homeCountString = intent.homeCountString,
        selectedSortIndex = intent.selectedSortIndex,
        showSearchAssistantEntrypoint = intent.showSearchAssistantEntrypoint
    )

    private fun execute(intent: Intent.SetFavorite) = SearchListStateHolder.Mutation.SetFavorite(
        propertyId = intent.propertyId,
        isFavorite = intent.isFavorite,
    )

    private fun execute(intent: Intent.SetLoading) = SearchListStateHolder.Mutation.SetLoading

    /**
     * Returns the order id of the sort type at [index] for [searchType], or the default sort
     * type's id when [index] is out of range.
     */
    private fun getSortOrderId(searchType: SearchType, index: Int): String {
        val sortTypeList = searchType.sortTypeList
        val nondistanceOrderId = if (index in sortTypeList.indices) {
            sortTypeList[index]
        } else {
            SearchSortTypeList.defaultSortType
        }.id

        return nondistanceOrderId
    }

    private suspend fun execute(
        intent: Intent.SortMenu,
        state: SearchListState.Ready
    ): SearchListStateHolder.Mutation? {
        return when (intent) {
            is Intent.SortMenu.SetExpanded -> {
                // Opening the sort menu records two analytics events, while closing it records
                // none.
                if (intent.expanded) {
                    tracker.trackSortButtonClicked()
                    tracker.trackSortDialogImpression()
                }
                SearchListStateHolder.Mutation.SortMenu.SetExpanded(intent.expanded)
            }
            is Intent.SortMenu.SelectItem -> {
                // Only distance sorting needs extra work first, because it depends on the user's
                // location.
                when (SortType.fromIndex(intent.index)) {
                    SortType.DISTANCE_ASC -> {
                        // Request location permission
                        val hasForegroundLocationPermissions =
                            locationManager.hasForegroundPermissions() &&
                                !locationManager.hasDeniedForegroundLocationPermissions
                        // Permission counts as held only if the location manager reports it
                        // granted and it is not marked as denied.
                        if (!hasForegroundLocationPermissions) {
                            val granted = locationPermissionRequester.requestForegroundPermissionsCoroutine()
                            // On refusal, the chosen index is passed to the not-in-progress use
                            // case, and the mutation returns the previously selected index so the
                            // menu goes back to it. The query's sort param is not changed.
                            if (!granted) {
                                setSortNotInProgressIndexUseCase.invoke(intent.index)
                                return SearchListStateHolder.Mutation.SortMenu.SelectItem(state.selectedSortIndex)
                            }

                            // Center Map if user accepted permissions
                            centerMapOnUser()
                        }
                    }
                    else -> { /* No-op */ }
                }

                // Here the index is resolved against this search type's own sort list, not the
                // global SortType order.
                val sortOrder = getSortOrderId(state.searchType, intent.index)
                // Takes the first value of the current query flow; savedSearchId is null if the
                // flow emits nothing or the query has no saved search.
                val savedSearchId = getCurrentQuery.invoke().firstOrNull()?.savedSearchId
                setSearchParamForActiveQuery(
                    sqp = SearchQueryParam.sortOrder,
                    value = sortOrder,
                    savedSearchId = savedSearchId
                )
                // The analytics label comes from the state's sortLabels at the same index the user
                // picked.
                tracker.trackSortDialogButtonClicked(state.sortLabels[intent.index])
                SearchListStateHolder.Mutation.SortMenu.SelectItem(intent.index)
            }
        }
    }

    /**
     * The rent pricing notice intents become mutations with no side effects.
     */
    private fun execute(intent: Intent.RentPricingNotice.Display) =
        SearchListStateHolder.Mutation.RentPricingNotice.Display

    private fun execute(intent: Intent.RentPricingNotice.Dismiss) =
        SearchListStateHolder.Mutation.RentPricingNotice.Dismiss
}
