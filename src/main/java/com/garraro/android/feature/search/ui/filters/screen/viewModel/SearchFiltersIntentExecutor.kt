package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase
import com.garraro.android.feature.search.data.logic.DeleteQueryBySearchTypeAndIsTempUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams
import com.garraro.android.feature.search.data.logic.MigrateByIsTempUseCase
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase
import com.garraro.android.feature.search.data.logic.SetSearchParamForActiveQuery
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase
import com.garraro.android.feature.search.data.map.filters.logic.CloseFiltersDialog
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase
import com.garraro.android.logging.Lager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class SearchFiltersIntentExecutor @Inject constructor(
    private val stateHolder: SearchFiltersStateHolder,
    private val createNewQuery: CreateNewQuery,
    private val setSearchParamForActiveQuery: SetSearchParamForActiveQuery,
    private val getDefaultSearchParams: GetDefaultSearchParams,
    private val getSearchTypeUseCase: GetSearchTypeUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val deleteQueryByIsTemp: DeleteQueryByIsTempUseCase,
    private val deleteQueryBySearchTypeAndIsTemp: DeleteQueryBySearchTypeAndIsTempUseCase,
    private val migrateByIsTempUseCase: MigrateByIsTempUseCase,
    private val saveSearch: SaveSearchUseCase,
    internal val closeFiltersDialog: CloseFiltersDialog,
    private val getRangeMenuValues: GetRangeMenuValues,
    private val setEssentialSearchParamsUseCase: SetEssentialSearchParamsUseCase,
    private val getHomeResultsTotalCount: GetHomeResultsTotalCount,
    private val resources: SearchFiltersResources,
    private val tracker: FiltersTracker,
    private val changeCurrentSearchType: ChangeCurrentSearchTypeUseCase,
    private val bouncer: Bouncer
) {
    private val log: Lager = Lager("SearchFiltersIntentExecutor")
    /**
     * Coroutines started from this scope run on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Returns the mutation the intent produces, or null when the intent leaves the state
     * untouched.
     */
    suspend fun execute(
        state: SearchFiltersState,
        intent: Intent
    ): SearchFiltersStateHolder.Mutation? {
        // We need the state to determine which mutation to return
        return when (state) {
            is SearchFiltersState.Loading -> {
                // While loading, only Load is accepted. Any other intent is logged and yields
                // null, so the state stays unchanged.
                when (intent) {
                    is Intent.Load -> execute(intent, state)
                    else -> {
                        log.w("in State.Loading; unexpected Intent: $intent")
                        null
                    }
                }
            }

            is SearchFiltersState.Ready -> {
                // This `when` is used as the return value with no else branch, so adding an Intent
                // subtype fails to compile until it is routed here.
                when (intent) {
                    is Intent.Footer -> execute(intent)
                    is Intent.Load -> execute(intent, state)
                    is Intent.SaveSearch -> execute(intent)
                    is Intent.SelectSearchType -> execute(intent, state)
                    is Intent.CostAndFinance -> execute(intent, state)
                    is Intent.HomeFeatures -> execute(intent, state)
                    is Intent.Keywords -> execute(intent)
                    is Intent.ListingType -> execute(intent, state)
                    is Intent.OpenHouseAndTour -> execute(intent)
                    is Intent.Price -> execute(intent, state)
                    is Intent.PropertyDetails -> execute(intent, state)
                    is Intent.Schools -> execute(intent, state)
                    is Intent.SelectBathMinimum -> execute(intent)
                    is Intent.SelectBedRange -> execute(intent, state)
                    is Intent.SelectPropertyType -> execute(intent, state)
                    is Intent.Size -> execute(intent, state)
                    is Intent.TimeOnRedfin -> execute(intent)
                    is Intent.ToggleStatusCheckbox -> execute(intent, state)
                    is Intent.WalkScore -> execute(intent)
                    is Intent.SoldWithin -> execute(intent)
                    is Intent.SelectMoveInDate -> execute(intent)
                    is Intent.SquareFeet -> execute(intent, state)
                    is Intent.ToggleAmenitiesCheckbox -> execute(intent, state)
                    is Intent.ToggleDealsCheckbox -> execute(intent, state)
                    is Intent.ToggleOtherCheckbox -> execute(intent, state)
                    is Intent.TogglePetsCheckbox -> execute(intent, state)
                    is Intent.VirtualTour -> execute(intent)
                }
            }
        }
    }

    /**
     * Writes one search param to the active query with isLive set. The returned Long comes
     * straight from setSearchParamForActiveQuery.
     */
    private suspend fun <T> setSearchParamForFiltersQuery(sqp: SearchQueryParam<T>, value: T): Long {
        // A temp search type held in the screen state wins over the stored current type, so the
        // default comparison uses the type being edited. The stored type is read once, from its
        // first emission.
        val type: SearchType = getTempSearchType(stateHolder.state.value) ?: getSearchTypeUseCase().first()
        val defaultParams = getDefaultSearchParams(type)
        // The lambda receives the params after the update and flags whether the filters still
        // equal the defaults for that type, so the state tracks "filters set to default" after
        // every edit.
        return setSearchParamForActiveQuery(sqp, value, isLive = true) { params: SearchParameters ->
            stateHolder.reduce(
                SearchFiltersStateHolder.Mutation.SetFiltersSetToDefault(type, params.filtersAreEqualTo(defaultParams))
            )
        }
    }

    companion object {
        /**
         * This is two below the count of valid bed values. For example, 7 entries give lastIndex 6
         * and a max of 5.
         */
        private val maxBedsValue: Int =
            (SearchQueryParam.beds as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>).validValues.lastIndex - 1
    }
}
