/*
 * Keeps an onboarding beds-and-baths selector in step with the stored current search query.
 * Creating the view model starts collecting the current query. Each non-null query's parameters
 * are kept, the stored beds minimum and baths value are mapped back to selector indices, and an
 * event carrying those parameters is posted. When the user picks an index, the state changes at
 * once; if parameters have already loaded, the matching parameter is written and the query is
 * saved again in viewModelScope. Picks made before any query arrives change only the UI state.
 */
package com.garraro.android.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.search.FilterValuesUseCase
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.onboarding.compose.OnboardingBedsBathsFilterSectionState
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class AppOnboardingBedsBathsFilterSectionViewModel @Inject constructor(
    private val filterValuesUseCase: FilterValuesUseCase,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase,
) : BaseViewModel() {

    //region State Variables

    private val _state: MutableStateFlow<OnboardingBedsBathsFilterSectionState> by lazy {
        // Both selectors start at index 0 until a query loads, and the option lists come from the
        // filter values use case.
        MutableStateFlow(
            OnboardingBedsBathsFilterSectionState(
                bedsFilterValues = filterValuesUseCase.bedsFilterValues,
                bedsSelectedIndex = 0,
                bathsFilterValues = filterValuesUseCase.bathsFilterValues,
                bathsSelectedIndex = 0,
            )
        )
    }
    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()
    val state: StateFlow<OnboardingBedsBathsFilterSectionState> by lazy { _state.asStateFlow() }
    /**
     * Option lists are read through the current state, so indices are resolved against the same
     * lists the UI shows.
     */
    private val bedsFilterValues get() = state.value.bedsFilterValues
    private val bathsFilterValues get() = state.value.bathsFilterValues

    /**
     * The search parameters of the current query.
     */
    private var searchParams: SearchParameters? = null

    //endregion

    //region Init

    init {
        // Collection starts as soon as the view model is constructed.
        observeCurrentQuerySearchParams()
    }

    //endregion

    //region Public API

    /**
     * Updates filter [SearchParameters] and guided filter menu to reflect new number of beds. Also updates current query table with new parameters.
     */
    fun onBedsFilterChange(index: Int) {
        // The selection is shown first, whether or not parameters have loaded.
        _state.update {
            it.copy(
                bedsSelectedIndex = index
            )
        }
        searchParams?.let { filter ->
            filter.setMin(SearchQueryParam.beds, filterValuesUseCase.valueToParam[bedsFilterValues[index]]?.toLong())
            filter.setMax(SearchQueryParam.beds, null)
            // Each change launches its own save coroutine, so this method returns without waiting
            // for the insert.
            viewModelScope.launch {
                insertCurrentQueryUseCase(filter)
            }
        }
    }

    /**
     * Updates filter [SearchParameters] and guided filter menu to reflect new number of baths. Also updates current query table with new parameters.
     */
    fun onBathsFilterChange(index: Int) {
        _state.update {
            it.copy(
                bathsSelectedIndex = index
            )
        }
        searchParams?.let { filter ->
            filter[SearchQueryParam.baths] = filterValuesUseCase.valueToParam[bathsFilterValues[index]]
            viewModelScope.launch {
                insertCurrentQueryUseCase(filter)
            }
        }
    }

    //endregion

    //region Event Handling

    private fun observeCurrentQuerySearchParams() {
        viewModelScope.launch {
            // Each query refreshes the kept parameters and the selector indices before the event
            // is posted, so observers see the state already matching.
            getCurrentQuery()
                .filterNotNull()
                .collect { searchQuery ->
                    searchParams = searchQuery.params
                    loadFilterValues()
                    _events.postEvent(Event.UpdateBedBathFilterValue(searchQuery.params))
                }
        }
    }

    /**
     * Upon [SearchParameters] being loaded for the current query, set the guided filter UI to reflect the correct value
     */
    internal fun loadFilterValues() {
        // Beds are looked up by their minimum as a Double, and baths by their stored value. No
        // match falls back to "Any", and if "Any" is also absent, indexOf gives -1, which
        // coerceAtLeast turns into index 0. For example, a beds minimum of 2 looks up
        // paramToValue[2.0], and that label's position becomes bedsSelectedIndex.
        searchParams?.also { params ->
            val bedsIndex = bedsFilterValues.indexOf(
                filterValuesUseCase.paramToValue[params[SearchQueryParam.beds]?.min?.toDouble()] ?: "Any"
            ).coerceAtLeast(0)
            val bathsIndex = bathsFilterValues.indexOf(
                filterValuesUseCase.paramToValue[params[SearchQueryParam.baths]] ?: "Any"
            ).coerceAtLeast(0)

            _state.update {
                it.copy(
                    bedsSelectedIndex = bedsIndex,
                    bathsSelectedIndex = bathsIndex,
                )
            }
        }
    }

    sealed class Event {
        data class UpdateBedBathFilterValue(val searchParams: SearchParameters) : Event()
    }

    //endregion
}
