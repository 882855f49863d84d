/*
 * Keeps the form's working copy of the search parameters next to a snapshot taken at construction.
 * Every edit or reset replaces the working copy and posts a SearchParametersChange event. Apply
 * finishes with the current values and the live saved-search status. Close either asks for
 * confirmation or finishes with the snapshot. state holds the latest outcome, while events carry
 * one-shot prompts.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.model.AppState
import com.garraro.android.model.HomeSearchViewModel
import com.garraro.android.model.SearchParameters
import com.garraro.android.model.SearchQueryParam
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.util.Bouncer
import com.garraro.android.util.RegionVisibilityHelper
import java.io.Serializable

/**
 * SearchFilterFormFragment provides a form with inputs for a given [SearchParameters] object.
 * This view model supports this fragment. It maintains a [SearchParameters] object, which can be updated
 * by inputs on the form. It also has methods to manage the "applying" of these filters and "reseting"
 * of these filters.
 **/
class SearchFilterFormFragmentViewModel(
    private val appState: AppState,
    private val bouncer: Bouncer,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val homeSearchViewModel: HomeSearchViewModel,
    searchParameters: SearchParameters,
    defaultResultCount: String,
) : BaseViewModel() {

    /**
     * Stays Ready until apply or close posts Finished. Finished carries the parameters and
     * saved-search status to leave with, and whether the search button was used.
     */
    sealed class State {
        object Ready : State()

        data class Finished(
            val searchParameters: SearchParameters,
            val savedSearchStatus: HomeSearchViewModel.SavedSearchStatus,
            val clickedSearchButton: Boolean
        ) : State()
    }

    sealed class Event {
        data class SearchParametersChange(val searchParameters: SearchParameters) : Event()

        object ConfirmCancel : Event()
    }

    // The search parameters at the time this fragment was created.
    private val initialSearchParameters = SearchParameters(searchParameters)

    // The saved search status at the time this fragment was created.
    private val initialSavedSearchStatus = homeSearchViewModel.getSavedSearchStatus().value

    // Current state of the form
    private val _state = LiveStateProcessor<State>(State.Ready)
    val state = _state.asLiveState()

    // One-off events for the form
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    // Updated search param model
    private var _searchParameters = searchParameters
    val searchParameters: SearchParameters
        get() = _searchParameters

    // Text for "apply filter button"
    private val _resultCountText = LiveStateProcessor<String>(defaultResultCount)
    val resultCountText: LiveState<String> = _resultCountText.asLiveState()

    // Live data for saved search status
    val savedSearchStatus = homeSearchViewModel.getSavedSearchStatus()

    /**
     * This is the only writer of _searchParameters. Each replacement is announced so that
     * observers can redraw the inputs.
     */
    private fun setSearchParameters(searchParameters: SearchParameters) {
        _searchParameters = searchParameters
        _events.postEvent(Event.SearchParametersChange(searchParameters))
    }

    fun getAppliedSearchParameters(): List<SearchQueryParam<out Serializable>> {
        return homeSearchUseCase.getAppliedSearchParameters(searchParameters)
    }

    fun onFiltersChanged(searchParameters: SearchParameters) {
        setSearchParameters(searchParameters)
    }

    /**
     * Uses the current saved-search status, while onClose uses the snapshot taken at construction.
     */
    fun onApplyFilters() {
        _state.postValue(
            State.Finished(
                searchParameters,
                homeSearchViewModel.savedSearchStatus.value,
                true
            )
        )
    }

    fun onResetFilters() {
        // Starts from a fresh SearchParameters and copies only the location fields, so every other
        // filter goes back to its default.
        val locationSearchParams = SearchParameters().apply {
            // Retain the location of the current search.
            useCurrentLocation = searchParameters.useCurrentLocation
            mapViewport = searchParameters.mapViewport

            searchParameters.regions.forEach { region ->
                addRegion(region)
            }

            geoCoderFallback = searchParameters.searchGeoResult
            setUseMapLocation(
                searchParameters.useMapLocation,
                searchParameters.get(SearchQueryParam.clusterBounds),
                searchParameters[SearchQueryParam.gisPolygon]
            )
            set(
                SearchQueryParam.drawYourOwnSearchPolygon,
                searchParameters.get(SearchQueryParam.drawYourOwnSearchPolygon)
            )
        }

        // A reset counts as an edit, so closing afterwards asks for confirmation if the query
        // differs from the snapshot.
        setSearchParameters(locationSearchParams)
    }

    fun onSaveSearch() {
        homeSearchViewModel.saveSearch(searchParameters)
    }

    fun onClose(isConfirmed: Boolean = false) {
        // The first close with unsaved query changes posts ConfirmCancel and stops; calling again
        // with isConfirmed true skips the check.
        if (!isConfirmed && haveSearchParamsChanged) {
            _events.postEvent(Event.ConfirmCancel)
            return
        }
        // Finishing with the snapshot discards all edits made in the form.
        _state.postValue(
            State.Finished(
                initialSearchParameters,
                initialSavedSearchStatus,
                false
            )
        )
    }

    fun onSchoolsOnMapToggled(shouldShowSchoolsOnMap: Boolean) {
        searchFilterSPAO.setShouldShowSchoolsOnMap(shouldShowSchoolsOnMap)
    }

    fun getInitialSchoolsOnMapSwitchValue(): Boolean {
        return searchFilterSPAO.getShouldShowSchoolsOnMap()
    }

    fun isSchoolFilteringEnabled(): Boolean {
        // All three checks must pass: both feature flags are on and the last searched country
        // allows school searches.
        return bouncer.isOn(Feature.SCHOOL_RATINGS_FILTER_MAP) &&
            bouncer.isOn(Feature.ANDROID_SCHOOL_RATINGS_FILTER) &&
            RegionVisibilityHelper.canDoSchoolSearches(appState.lastSearchedCountryCode)
    }

    fun setResultCountText(text: String) {
        _resultCountText.postValue(text)
    }

    private val haveSearchParamsChanged: Boolean
        get() = initialSearchParameters.diffQueryParamsWith(searchParameters).isNotEmpty()

    class Factory(
        private val appState: AppState,
        private val bouncer: Bouncer,
        private val homeSearchUseCase: HomeSearchUseCase,
        private val searchFilterSPAO: SearchFilterSPAO,
        private val homeSearchViewModel: HomeSearchViewModel,
        private val searchParameters: SearchParameters,
        private val defaultResultCount: String,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: this factory always builds this view model whatever
            // modelClass is asked for.
            return SearchFilterFormFragmentViewModel(
                appState = appState,
                bouncer = bouncer,
                homeSearchUseCase = homeSearchUseCase,
                searchFilterSPAO = searchFilterSPAO,
                homeSearchViewModel = homeSearchViewModel,
                searchParameters = searchParameters,
                defaultResultCount = defaultResultCount,
            ) as T
        }
    }
}
