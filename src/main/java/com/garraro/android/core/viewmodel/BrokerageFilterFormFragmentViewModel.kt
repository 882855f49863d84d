/*
 * Holds a filter form's working state: a baseline copy of the entry parameters, the parameters
 * being edited, and the selected search type. Edits go through the brokerageSearchParameters
 * setter, which runs a filter search when a brokerage type is selected and posts a change event.
 * Result counts from the search manager become resultCountText: first from the current main
 * search, then from filter searches. Applying saves the type and parameters before posting
 * Finished. Closing either asks for confirmation when anything changed or posts Finished with the
 * baseline.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.R
import com.garraro.android.core.analytics.RiftPage
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.domain.search.GetAppliedSearchParamsUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.SavedSearchStatus
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.logging.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.Serializable

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
@Suppress("TooManyFunctions")
class BrokerageFilterFormFragmentViewModel @AssistedInject constructor(
    private val getAppliedSearchParamsUseCase: GetAppliedSearchParamsUseCase,
    @Assisted brokerageSearchParameters: BrokerageSearchParameters,
    @Assisted defaultResultCount: String,
    private val stringResolver: StringResolver,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val tracker: FiltersTracker
) : BaseViewModel() {

    companion object {
        const val BROKERAGE_FILTERS_PAGE_NAME = "search_filters"
        const val RENTALS_FILTERS_PAGE_NAME = "rentals_search_filters"
    }

    /**
     * Baseline for haveBrokerageSearchParamsChanged and the parameters handed back when the form
     * closes without applying.
     */
    private val initialBrokerageSearchParameters = BrokerageSearchParameters(brokerageSearchParameters)
    /**
     * Read once at construction and never reassigned, so getInitialSearchTypeSameAsInitial always
     * compares against the type on entry.
     */
    private val initialSearchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()

    var selectedSearchTypeFilter: SearchTypeFilter = initialSearchTypeFilter
        /**
         * The property initializer does not run this setter, so rentOrBrokerageState stays Loading
         * until the first assignment from the getFiltersSearchTypeFilter stream.
         */
        private set(value) {
            _rentOrBrokerageState.postValue(RentOrBrokerageState.Active(value))
            field = value
        }

    /**
     * Recomputed on every read from the current working parameters, so it follows resets and
     * edits.
     */
    val appliedBrokerageSearchParameters: List<SearchQueryParam<out Serializable>>
        get() = getAppliedSearchParamsUseCase.forBrokerage(brokerageSearchParameters)

    private val _state = LiveStateProcessor<State>(State.Ready)
    val state = _state.asLiveState()
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()
    private val _rentOrBrokerageState = LiveStateProcessor<RentOrBrokerageState>(RentOrBrokerageState.Loading)
    val rentOrBrokerageState = _rentOrBrokerageState.asLiveState()

    /**
     * The initializer skips this setter. Later assignments run a filter search only in brokerage
     * mode, but always post SearchParametersChange, even in rental mode.
     */
    var brokerageSearchParameters: BrokerageSearchParameters = brokerageSearchParameters
        private set(searchParameters) {
            field = searchParameters

            if (selectedSearchTypeFilter.isBrokerage()) {
                homeSearchRequestManager.executeFilterSearch(searchParameters)
            }

            _events.postEvent(Event.SearchParametersChange(searchParameters))
        }
    private val _resultCountText = LiveStateProcessor(defaultResultCount)
    val resultCountText = _resultCountText.asLiveState()

    /**
     * The init block sits after every property declaration; moving it above them would let
     * callbacks that fire during subscription reach fields that are not yet initialized.
     */
    init {
        // The lambda is evaluated on each tracking call, so the page name follows the current
        // selection rather than the selection at construction.
        tracker.setPageNameProvider {
            if (selectedSearchTypeFilter.isRental()) {
                RENTALS_FILTERS_PAGE_NAME
            } else {
                BROKERAGE_FILTERS_PAGE_NAME
            }
        }

        subscribeScoped(
            searchParamsUseCase.getFiltersSearchTypeFilter(),
            onNext = {
                selectedSearchTypeFilter = it
            }
        )

        // Takes only the first emission to seed the count text; a non-Loaded first state leaves
        // the default text. Live filter results are observed only after this terminates, on
        // success or on error.
        homeSearchRequestManager.getSearchResults()
            .firstOrError()
            .doAfterTerminate {
                observeSearchManagerFilterResults()
            }
            .subscribeScoped(onSuccess = {
                if (it is HomeSearchLegacyRequestManager.State.Loaded) {
                    setResultCountText(getResultCountText(it.gisSearchMasterResult))
                }
            })
    }

    fun onFiltersChanged(brokerageSearchParameters: BrokerageSearchParameters) {
        // Goes through the setter, so each call may trigger a search and always emits an event.
        this.brokerageSearchParameters = brokerageSearchParameters
    }

    fun onRentOrBrokerageOptionSelected(searchTypeFilter: SearchTypeFilter) {
        // Reselecting the current type does nothing, so no tracking or search happens.
        if (searchTypeFilter == selectedSearchTypeFilter) return

        if (searchTypeFilter.isBrokerage()) {
            // Mutates the object in place instead of assigning it, so the setter does not run
            // here. The search is rerun when the use case emits the new type to
            // observeSearchManagerFilterResults. For example, switching SOLD to another brokerage
            // type sets soldSearch to false.
            brokerageSearchParameters.soldSearch = searchTypeFilter == SearchTypeFilter.SOLD
        }

        // track click before updating search param
        tracker.trackFilterSearchModeTabClicked(selectedSearchTypeFilter, searchTypeFilter)
        searchParamsUseCase.onFiltersChangingSearchTypeFilter(searchTypeFilter)
    }

    /**
     * Finished carries the current parameters with clickedSearchButton true. It is posted after
     * the insert ends, whether it succeeded or failed; errors are only logged.
     */
    fun onApplyFilters() {
        searchParamsUseCase.setSelectedSearchTypeFilter(selectedSearchTypeFilter)
        searchParamsUseCase.insertSearchParameters(brokerageSearchParameters)
            .doAfterTerminate {
                _state.postValue(
                    State.Finished(
                        brokerageSearchParameters,
                        SavedSearchStatus.Inactive,
                        true
                    )
                )
            }
            .subscribeScoped(onError = { Logger.exception(it) })
    }

    fun saveSelectedSearchType() {
        searchParamsUseCase.setSelectedSearchTypeFilter(selectedSearchTypeFilter)
    }

    fun onResetFilters() {
        // The fresh parameters depend on whether SOLD is selected. The assignment runs the setter,
        // so the reset triggers a search and an event.
        brokerageSearchParameters =
            homeSearchRequestManager.resetBrokerageParamsForFilters(selectedSearchTypeFilter == SearchTypeFilter.SOLD)
    }

    fun onSaveSearch() {
        savedSearchUseCase.notifySaveSearch()
    }

    fun onClose(isConfirmed: Boolean = false, rentalsSearchParamsChanged: ((SearchTypeFilter) -> Boolean)? = null) {
        // Without confirmation, any change shows ConfirmCancel. A confirmed close, or an unchanged
        // form, returns the baseline with clickedSearchButton false.
        if (isConfirmed.not() && haveWorkingFilterSearchParametersChanged(rentalsSearchParamsChanged)) {
            _events.postEvent(Event.ConfirmCancel)
        } else {
            _state.postValue(
                State.Finished(
                    initialBrokerageSearchParameters,
                    savedSearchStatus = SavedSearchStatus.Inactive,
                    false
                )
            )
        }
    }

    /**
     * The elvis binds tighter than ||, so a null callback counts as false. Any one of a brokerage
     * diff, a rental change, or a different search type makes this true.
     */
    private fun haveWorkingFilterSearchParametersChanged(rentalsSearchParamsChanged: ((SearchTypeFilter) -> Boolean)?): Boolean {
        return (
            haveBrokerageSearchParamsChanged()
                || rentalsSearchParamsChanged?.invoke(selectedSearchTypeFilter) ?: false
                || !getInitialSearchTypeSameAsInitial()
            )
    }

    fun setResultCountText(text: String) {
        _resultCountText.postValue(text)
    }

    fun getTrackingPageName(originPage: RiftPage): String {
        // The else branch runs only when the selection is not rental, so it always passes false to
        // getName.
        return when {
            selectedSearchTypeFilter.isRental() -> {
                RENTALS_FILTERS_PAGE_NAME
            }
            else -> {
                originPage.getName(selectedSearchTypeFilter.isRental())
            }
        }
    }

    /**
     * Brokerage edits count only while a brokerage type is selected; in rental mode they are
     * ignored.
     */
    private fun haveBrokerageSearchParamsChanged(): Boolean {
        return initialBrokerageSearchParameters.diffQueryParamsWith(brokerageSearchParameters).isNotEmpty() &&
            selectedSearchTypeFilter.isBrokerage()
    }

    fun getInitialSearchTypeSameAsInitial() = initialSearchTypeFilter == selectedSearchTypeFilter

    /**
     * Runs once, after the first result. Each filter result replaces the count text.
     */
    private fun observeSearchManagerFilterResults() {
        homeSearchRequestManager.filterSearchResults.subscribeScoped(
            onError = {
                Logger.exception(it)
            },
            onNext = { result ->
                setResultCountText(getResultCountText(result))
            }
        )

        // A second subscription to the same stream. For brokerage types it syncs soldSearch and
        // reruns the filter search directly, bypassing the setter, so no change event is posted.
        subscribeScoped(
            searchParamsUseCase.getFiltersSearchTypeFilter(),
            onNext = { searchTypeFilter ->
                if (searchTypeFilter.isBrokerage()) {
                    brokerageSearchParameters.soldSearch = searchTypeFilter == SearchTypeFilter.SOLD
                    homeSearchRequestManager.executeFilterSearch(brokerageSearchParameters)
                }
            }
        )
    }

    /**
     * Example: 12 homes with no clusters gives the plural string for 12; with a non-empty cluster
     * list it gives the cluster string with 12. A null result or null homes list gives the default
     * text.
     */
    private fun getResultCountText(homeResult: GISSearchMasterResult?): String =
        if (homeResult != null && homeResult.homeSearchResult?.homes != null) {
            val homeCount = homeResult.homeSearchResult?.homes?.size ?: 0
            val hasClusterResults = homeResult.clusterSearchResultSet?.clusters?.isNullOrEmpty() == false
            if (hasClusterResults) {
                stringResolver.getString(R.string.search_form_num_results_with_clusters, homeCount)
            } else {
                stringResolver.getPluralsString(R.plurals.search_form_num_results, homeCount, homeCount)
            }
        } else {
            stringResolver.getString(R.string.search_form_num_results_default)
        }

    /**
     * Finished tells the host which parameters to keep and whether the search button closed the
     * form.
     */
    sealed class State {
        object Ready : State()
        data class Finished(
            val brokerageSearchParameters: BrokerageSearchParameters,
            val savedSearchStatus: SavedSearchStatus,
            val clickedSearchButton: Boolean
        ) : State()
    }

    /**
     * One-shot events, as opposed to the retained State.
     */
    sealed class Event {
        data class SearchParametersChange(val brokerageSearchParameters: BrokerageSearchParameters) : Event()
        object ConfirmCancel : Event()
    }

    sealed class RentOrBrokerageState {
        object Loading : RentOrBrokerageState()
        data class Active(val searchTypeFilter: SearchTypeFilter) : RentOrBrokerageState()
    }

    /**
     * Dagger supplies the other constructor dependencies; callers pass only the entry parameters
     * and the initial count text.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            searchParameters: BrokerageSearchParameters,
            defaultResultCount: String
        ): BrokerageFilterFormFragmentViewModel
    }
}
