/*
 * Backs a search-filter form that edits brokerage parameters and switches between search types
 * such as rental, brokerage and sold. The current search type comes from a stream in
 * SearchParamsUseCase, and the setters for that type and for the parameters both have side
 * effects. Setting the parameters starts a filter search when a brokerage type is selected and
 * posts a SearchParametersChange event. Filter search results are turned into the result-count
 * text. Applying saves the type and parameters and then posts Finished; closing compares the
 * current state with the values captured at construction.
 */
package com.garraro.android.viewmodel

import com.garraro.android.R
import com.garraro.android.analytics.RiftPage
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.domain.SavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.filters.FiltersTracker
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.SavedSearchStatus
import com.garraro.android.model.map.GISSearchMasterResult
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.util.StringResolver
import com.garraro.android.view.controller.SearchTypeFilter

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.Serializable

class BrokerageFilterFormFragmentViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val homeSearchUseCase: HomeSearchUseCase,
    @Assisted brokerageSearchParameters: BrokerageSearchParameters,
    @Assisted defaultResultCount: String,
    private val stringResolver: StringResolver,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val tracker: FiltersTracker,
) : BaseViewModel(statsDUseCase) {

    /**
     * Built from the constructor argument and never reassigned. It is the baseline for change
     * detection and the parameters that onClose returns when the form is left without applying.
     */
    private val initialBrokerageSearchParameters: BrokerageSearchParameters = BrokerageSearchParameters(brokerageSearchParameters)
    private val initialSearchTypeFilter = searchParamsUseCase.getSelectedSearchTypeFilter()

    /**
     * Only the getFiltersSearchTypeFilter subscription in init assigns this. rentOrBrokerageState
     * stays Loading until that stream first emits, because the initial value does not go through
     * the setter.
     */
    var selectedSearchTypeFilter = initialSearchTypeFilter
        private set(value) {
            _rentOrBrokerageState.postValue(RentOrBrokerageState.Active(value))
            field = value
        }

    private val _state = LiveStateProcessor<State>(State.Ready)
    val state = _state.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    private val _rentOrBrokerageState = LiveStateProcessor<RentOrBrokerageState>(RentOrBrokerageState.Loading)
    val rentOrBrokerageState = _rentOrBrokerageState.asLiveState()

    /**
     * Assigning the whole object runs this setter, but the in-place isSoldSearch writes elsewhere
     * do not. The filter search runs only for brokerage types, while the event is posted for every
     * assignment.
     */
    var brokerageSearchParameters: BrokerageSearchParameters = brokerageSearchParameters
        private set(searchParameters) {
            field = searchParameters
            if (selectedSearchTypeFilter.isBrokerage()) {
                homeSearchRequestManager.executeFilterSearch(searchParameters)
            }

            _events.postEvent(Event.SearchParametersChange(searchParameters))
        }

    /**
     * Starts as the caller-supplied default until a search result replaces it.
     */
    private val _resultCountText = LiveStateProcessor(defaultResultCount)
    val resultCountText = _resultCountText.asLiveState()

    init {
        // The lambda is read each time the tracker needs a page name, so it reflects the type
        // selected at that moment.
        tracker.pageNameProvider = {
            if (selectedSearchTypeFilter.isRental()) RENTALS_FILTERS_PAGE_NAME else BROKERAGE_FILTERS_PAGE_NAME
        }

        searchParamsUseCase.getFiltersSearchTypeFilter().subscribeScoped(
            onNext = { searchTypeFilter ->
                selectedSearchTypeFilter = searchTypeFilter
            }
        )

        // Filter result observation starts once the first search result has arrived
        homeSearchRequestManager.getSearchResults()
            .firstOrError()
            .doAfterTerminate { observeSearchManagerFilterResults() }
            .subscribeScoped(
                onSuccess = {
                    if (it is HomeSearchRequestManager.State.Loaded) {
                        // Only a Loaded first result changes the count; other states keep the
                        // default text. doAfterTerminate runs after success or error, so
                        // filter-result observation starts in both cases.
                        setResultCountText(
                            getResultCountText(it.gisSearchMasterResult)
                        )
                    }
                }
            )
    }

    fun getAppliedBrokerageSearchParameters(): List<SearchQueryParam<out Serializable>> =
        homeSearchUseCase.getAppliedBrokerageSearchParameters(brokerageSearchParameters)

    /**
     * Goes through the property setter, so each change may start a filter search and always posts
     * SearchParametersChange.
     */
    fun onFiltersChanged(brokerageSearchParameters: BrokerageSearchParameters) {
        this.brokerageSearchParameters = brokerageSearchParameters
    }

    /**
     * Reselecting the current type does nothing and is not tracked. The new type is only requested
     * through the use case; selectedSearchTypeFilter changes later, when the stream emits. For
     * example, choosing SOLD while a brokerage type is active sets isSoldSearch to true on the
     * current parameters before the request.
     */
    fun onRentOrBrokerageOptionSelected(searchTypeFilter: SearchTypeFilter) {
        if (searchTypeFilter == this.selectedSearchTypeFilter) {
            return
        }
        if (searchTypeFilter.isBrokerage()) {
            brokerageSearchParameters.isSoldSearch = searchTypeFilter == SearchTypeFilter.SOLD
        }
        tracker.trackFilterSearchModeTabClicked(selectedSearchTypeFilter, searchTypeFilter)
        searchParamsUseCase.onFiltersChangingSearchTypeFilter(searchTypeFilter)
    }

    /**
     * Finished is posted from doAfterTerminate, so the form finishes with clickedSearchButton true
     * even when inserting the parameters fails. In that case the error is only logged.
     */
    fun onApplyFilters() {
        searchParamsUseCase.setSelectedSearchTypeFilter(this.selectedSearchTypeFilter)
        searchParamsUseCase.insertSearchParameters(brokerageSearchParameters)
            .doAfterTerminate {
                _state.postValue(
                    State.Finished(
                        brokerageSearchParameters = brokerageSearchParameters,
                        savedSearchStatus = SavedSearchStatus.Inactive,
                        clickedSearchButton = true
                    )
                )
            }
            .subscribeScoped(
                onError = {
                    Logger.exception(it)
                },
                onComplete = {  }
            )
    }

    fun saveSelectedSearchType() {
        searchParamsUseCase.setSelectedSearchTypeFilter(this.selectedSearchTypeFilter)
    }

    /**
     * The reset parameters go through the setter, which starts a filter search and posts the
     * change event. The SOLD flag keeps a reset in sold mode as a sold search.
     */
    fun onResetFilters() {
        brokerageSearchParameters =
            homeSearchRequestManager.resetBrokerageParamsForFilters(
                this.selectedSearchTypeFilter == SearchTypeFilter.SOLD
            )
    }

    fun onSaveSearch() {
        savedSearchUseCase.notifySaveSearch()
    }

    /**
     * When nothing has changed, or the caller passes isConfirmed true, the initial parameters are
     * returned and any edits are dropped. Otherwise ConfirmCancel is posted, and the caller can
     * call again with isConfirmed true.
     */
    fun onClose(
        isConfirmed: Boolean = false,
        rentalsSearchParamsChanged: ((SearchTypeFilter) -> Boolean)? = null
    ) {
        if (isConfirmed || !haveWorkingFilterSearchParametersChanged(rentalsSearchParamsChanged)) {
            _state.postValue(
                State.Finished(
                    brokerageSearchParameters = initialBrokerageSearchParameters,
                    savedSearchStatus = SavedSearchStatus.Inactive,
                    clickedSearchButton = false
                )
            )
        } else {
            _events.postEvent(Event.ConfirmCancel)
        }
    }

    /**
     * A null rentals callback counts as no rental change. A change of search type on its own is
     * enough to count as a change.
     */
    private fun haveWorkingFilterSearchParametersChanged(rentalsSearchParamsChanged: ((SearchTypeFilter) -> Boolean)?): Boolean =
        haveBrokerageSearchParamsChanged() ||
            (rentalsSearchParamsChanged?.invoke(selectedSearchTypeFilter) == true) ||
            !getInitialSearchTypeSameAsInitial()

    fun setResultCountText(text: String) {
        _resultCountText.postValue(text)
    }

    /**
     * In rental mode the rentals name is used regardless of originPage. Otherwise originPage
     * supplies the name with isRental false.
     */
    fun getTrackingPageName(originPage: RiftPage): String = if (selectedSearchTypeFilter.isRental()) {
        RENTALS_FILTERS_PAGE_NAME
    } else {
        originPage.getName(selectedSearchTypeFilter.isRental())
    }

    /**
     * Brokerage edits are ignored while a rental type is selected, so closing in rental mode does
     * not ask for confirmation because of them.
     */
    private fun haveBrokerageSearchParamsChanged() =
        (initialBrokerageSearchParameters.diffQueryParamsWith(brokerageSearchParameters)).isNotEmpty() && selectedSearchTypeFilter.isBrokerage()

    /**
     * True when the current type still equals the type read at construction.
     */
    fun getInitialSearchTypeSameAsInitial() = initialSearchTypeFilter == selectedSearchTypeFilter

    /**
     * Runs once, after the first search result terminates. The second subscription sets the sold
     * flag in place, which bypasses the parameter setter. It therefore calls executeFilterSearch
     * itself and posts no SearchParametersChange event.
     */
    private fun observeSearchManagerFilterResults() {
        homeSearchRequestManager.getFilterSearchResults().subscribeScoped(
            onError = { Logger.exception(it) },
            onNext = { setResultCountText(getResultCountText(it)) }
        )

        searchParamsUseCase.getFiltersSearchTypeFilter().subscribeScoped(
            onNext = { searchTypeFilter ->
                if (searchTypeFilter.isBrokerage()) {
                    brokerageSearchParameters.isSoldSearch = searchTypeFilter == SearchTypeFilter.SOLD
                    homeSearchRequestManager.executeFilterSearch(brokerageSearchParameters)
                }
            }
        )
    }

    /**
     * A null result or a null homes list gives the default text. Otherwise the count is the size
     * of the homes list, so an empty list yields the plural form with 0. With 12 homes and a
     * non-empty cluster list, the clusters string is used with 12; with no clusters, the plural
     * string is used with 12.
     */
    private fun getResultCountText(homeResult: GISSearchMasterResult?): String {
        if (homeResult?.homeSearchResult?.homes != null) {
            val homesSize = homeResult?.homeSearchResult?.homes?.size ?: 0
            val hasClusters = homeResult?.clusterSearchResultSet?.clusters?.isNotEmpty() ?: false

            return if (hasClusters) {
                stringResolver.getString(R.string.search_form_num_results_with_clusters, homesSize)
            } else {
                stringResolver.getPluralsString(R.plurals.search_form_num_results, homesSize, homesSize)
            }
        }
        return stringResolver.getString(R.string.search_form_num_results_default)
    }

    companion object {
        /**
         * Returned by the tracker's pageNameProvider and by getTrackingPageName.
         */
        const val BROKERAGE_FILTERS_PAGE_NAME = "search_filters"
        const val RENTALS_FILTERS_PAGE_NAME = "rentals_search_filters"
    }

    /**
     * Finished carries the parameters to hand back and whether the search button caused the
     * finish.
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
     * One-off signals: ConfirmCancel asks for confirmation before discarding edits, and
     * SearchParametersChange reports each new parameter object.
     */
    sealed class Event {
        object ConfirmCancel : Event()
        data class SearchParametersChange(val brokerageSearchParameters: BrokerageSearchParameters) : Event()
    }

    /**
     * Loading lasts until the first search type arrives from the stream.
     */
    sealed class RentOrBrokerageState {
        object Loading : RentOrBrokerageState()
        data class Active(val searchTypeFilter: SearchTypeFilter) : RentOrBrokerageState()
    }

    /**
     * The parameters and default count text are given at creation; Dagger injects the other
     * dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            searchParameters: BrokerageSearchParameters,
            defaultResultCount: String
        ): BrokerageFilterFormFragmentViewModel
    }
}
