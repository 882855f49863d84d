package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase
import com.garraro.android.feature.search.data.logic.DeleteQueryBySearchTypeAndIsTempUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.data.logic.GetDefaultSearchParams
import com.garraro.android.feature.search.data.logic.MigrateByIsTempUseCase
import com.garraro.android.feature.search.data.logic.SetEssentialSearchParamsUseCase
import com.garraro.android.feature.search.data.logic.searchType.ChangeCurrentSearchTypeUseCase
import com.garraro.android.feature.search.data.logic.searchType.GetSearchTypeUseCase
import com.garraro.android.feature.search.data.repo.getTypeFilter
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.map.savedSearch.logic.SaveSearchUseCase
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchFiltersIntentExecutor @Inject constructor(
    private val createNewQuery: CreateNewQuery,
    private val getDefaultSearchParams: GetDefaultSearchParams,
    private val getSearchTypeUseCase: GetSearchTypeUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase,
    private val deleteQueryByIsTemp: DeleteQueryByIsTempUseCase,
    private val deleteQueryBySearchTypeAndIsTemp: DeleteQueryBySearchTypeAndIsTempUseCase,
    private val migrateByIsTempUseCase: MigrateByIsTempUseCase,
    private val saveSearch: SaveSearchUseCase,
    private val setEssentialSearchParamsUseCase: SetEssentialSearchParamsUseCase,
    private val resources: SearchFiltersResources,
    private val tracker: FiltersTracker,
    private val changeCurrentSearchType: ChangeCurrentSearchTypeUseCase,
    private val log: Lager,
    private val scope: CoroutineScope,
) {

    @Suppress("ReturnCount")
    private suspend fun execute(intent: Intent.Load, state: SearchFiltersState): SearchFiltersStateHolder.Mutation? {
        val searchType = when {
            // On reset the type comes from the existing temp query; with no temp query there is
            // nothing to reset, so no mutation is emitted.
            intent.isReset -> getTempSearchType(state) ?: return null
            intent.searchTypeOverride != null -> intent.searchTypeOverride
            else -> getSearchTypeUseCase().first()
        }

        val defaultParams = getDefaultSearchParams(searchType)

        // Reset drops the temp query of this type and falls back to defaults (query stays null). A
        // plain load clears every temp query and starts from the current query. An override keeps
        // the temp query as it is.
        val query = when {
            intent.isReset -> {
                deleteQueryBySearchTypeAndIsTemp(searchType, true)
                null
            }

            intent.searchTypeOverride == null -> {
                deleteQueryByIsTemp(true)
                getCurrentQuery().first()
            }

            else -> {
                // keep the existing temp query
                getCurrentQuery(true).first()
            }
        }

        // A saved search counts only when its id is neither null nor blank.
        val hasSavedSearch = query?.savedSearchId.takeIf { !it.isNullOrBlank() } != null
        val tempParams = query?.params ?: defaultParams
        val filtersAreDefault = tempParams.filtersAreEqualTo(defaultParams)

        // If no current query can be read, the whole load yields no mutation, and no temp query is
        // created.
        if (!setEssentialSearchParams(tempParams)) {
            return null
        }

        // With an override, the temp query from the previous load is reused, so creating one here
        // would duplicate it.
        if (intent.searchTypeOverride == null) {
            // create the new temp query only if this load occurred without a searchTypeOverride
            createNewQuery(searchType = searchType, isTemp = true, params = tempParams)
        }

        setTrackerPageName(searchType.getTypeFilter())

        return SearchFiltersStateHolder.Mutation.Load(
            resources = resources,
            editableParams = tempParams,
            isReset = intent.isReset,
            hasSavedSearch = hasSavedSearch,
            filtersAreDefault = filtersAreDefault,
        )
    }

    private suspend fun setEssentialSearchParams(params: SearchParameters): Boolean {
        val query = getCurrentQuery().first()

        if (query == null) {
            log.w("unable to fetch Filters query")
            return false
        }

        return setEssentialSearchParamsUseCase(
            params = params,
            query = query
        )
    }

    /**
     * Rental parameters always map to Rental. Brokerage parameters map to Sold only when
     * isSoldSearch is set. Anything else maps to Brokerage.
     */
    private val SearchParameters.searchType: SearchType
        get() = when {
            this is RentalSearchParameters -> SearchType.Rental
            this is BrokerageSearchParameters && isSoldSearch -> SearchType.Sold
            else -> SearchType.Brokerage
        }

    private suspend fun execute(intent: Intent.SaveSearch): SearchFiltersStateHolder.Mutation {
        tracker.trackSaveSearchClicked()

        val query = getCurrentQuery(true).first()
            ?: return SearchFiltersStateHolder.Mutation.NoOp

        // These callbacks launch on the injected scope, so the essential params may be applied
        // after this function has returned.
        val brokerageSuccessAction: (BrokerageSearchParameters) -> Unit = {
            scope.launch { setEssentialSearchParams(it) }
        }
        val rentalSuccessAction: (RentalSearchParameters) -> Unit = {
            scope.launch { setEssentialSearchParams(it) }
        }

        val result = saveSearch(
            searchQuery = query,
            onBrokerageSave = brokerageSuccessAction,
            onRentalSave = rentalSuccessAction
        )

        // Both outcomes emit NoOp. Only success also migrates the temp query.
        return when {
            result.isSuccess -> {
                // migrate to the home query
                when (val query = getCurrentQuery(true).first()) {
                    null -> {
                        log.w("unable to fetch Filters query when applying changes; cannot save to Home query...")
                    }
                    else -> {
                        migrateByIsTempUseCase(query.type)
                    }
                }

                SearchFiltersStateHolder.Mutation.NoOp
            }
            else -> SearchFiltersStateHolder.Mutation.NoOp
        }
    }

    private suspend fun execute(intent: Intent.SelectSearchType, state: SearchFiltersState.Ready): SearchFiltersStateHolder.Mutation? {
        // Reselecting the already selected tab does nothing.
        if (state.searchTypeState.selectedIndex == intent.index) return null

        // An index outside the known types falls back to Brokerage.
        val searchType = resources.searchType.searchTypes.getOrElse(intent.index) { SearchType.Brokerage }
        val result = changeCurrentSearchType(searchType, true) ?: return null

        // The old params are passed so tracking sees the values from before the switch.
        trackSearchType(searchType, result.oldParams)

        val defaultParams = getDefaultSearchParams(searchType)

        return SearchFiltersStateHolder.Mutation.Load(
            resources = resources,
            editableParams = result.newParams,
            isReset = false,
            hasSavedSearch = result.isSavedSearch,
            filtersAreDefault = result.newParams.filtersAreEqualTo(defaultParams)
        )
    }

}
