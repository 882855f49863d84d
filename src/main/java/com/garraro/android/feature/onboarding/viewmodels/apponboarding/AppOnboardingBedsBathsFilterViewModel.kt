package com.garraro.android.feature.onboarding.viewmodels.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.search.FilterValuesUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val LOG_TAG = "AppOnboardingBedsBathsFilterViewModel"

class AppOnboardingBedsBathsFilterViewModel @Inject constructor(
    val searchParamsUseCase: SearchParamsUseCase,
    val filterValuesUseCase: FilterValuesUseCase,
    private val bouncer: Bouncer,
    private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
    private val getCurrentQuery: GetCurrentQueryUseCase
) : BaseViewModel() {

    sealed class Event {
        object PopulateFilterValues : Event()
    }

    // private variables
    private var searchParams: SearchParameters? = null

    // backing fields
    private val _events = LiveEventProcessor<Event>()
    val events = _events.asLiveEvent()

    // compose states
    var bathsFilterSelection by mutableStateOf("Any")
    var bedsFilterSelection by mutableStateOf("Any")
    val bedsFilterValues = filterValuesUseCase.bedsFilterValues
    val bathsFilterValues = filterValuesUseCase.bathsFilterValues

    init {
        // The flag picks where search params come from; both change handlers check the same flag,
        // so edits are written back to the store they were read from.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
            observeCurrentQuerySearchParams()
        } else {
            observeSearchParams()
        }
    }

    /**
     * setter for beds filter value when selection changed.
     * Making sure not to overwrite any existing search params modifications
     * @param newValue The beds filter value, ie: "3+"
     */
    fun onBedsFilterChange(newValue: String) {
        bedsFilterSelection = newValue
        // Until params have loaded, a change only updates the shown selection and nothing is
        // saved.
        searchParams?.let { params ->
            // Get the param value for the given filter display; null allows any
            params.setMin(SearchQueryParam.beds, filterValuesUseCase.valueToParam[newValue]?.toLong())
            // Max is cleared so beds means "at least" the chosen count; a label with no mapping
            // leaves both bounds null, so any count matches.
            params.setMax(SearchQueryParam.beds, null)
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                viewModelScope.launch {
                    insertCurrentQueryUseCase.invoke(params)
                }
            } else {
                searchParamsUseCase.onUpdateSearchParams(params)
            }
        }
    }

    /**
     * setter for baths filter value when selection changed.
     * Making sure not to overwrite any existing search params modifications
     * @param newValue The baths filter value, ie: "3+"
     */
    fun onBathsFilterChange(newValue: String) {
        bathsFilterSelection = newValue
        searchParams?.let { params ->
            filterValuesUseCase.valueToParam[newValue]?.let { // Get the param value for the given filter display
                // Baths is stored as a single value rather than a min/max range like beds, and
                // loadFilterValues reads each back in the same shape.
                params[SearchQueryParam.baths] = it
            } ?: run {
                params[SearchQueryParam.baths] = null //allow any
            }
            if (bouncer.isOnAndOfVariant(Feature.ANDROID_SEARCH_REWRITE_2025)) {
                viewModelScope.launch {
                    insertCurrentQueryUseCase.invoke(params)
                }
            } else {
                searchParamsUseCase.onUpdateSearchParams(params)
            }
        }
    }

    /**
     * Private helper to observe loading search params from search params stream
     * and binding values as they change
     */
    private fun observeSearchParams() {
        // firstOrError takes only the first params, so later changes are not re-bound; an empty
        // stream ends in the logged error.
        getSearchParamsStream()
            .subscribeOn(Schedulers.io())
            .subscribeScoped(
                {
                    Logger.exception(
                        LOG_TAG,
                        "Search param observable error",
                        it
                    )
                },
                {
                    // Assign before loadFilterValues, which reads this field, and post the event
                    // only after the selections are set.
                    searchParams = it
                    loadFilterValues()
                    _events.postEvent(Event.PopulateFilterValues)
                }
            )
    }

    /**
     * private helper to figure out filter values from search params
     */
    private fun loadFilterValues() {
        searchParams?.let { params ->
            bedsFilterSelection = filterValuesUseCase.paramToValue[params.get(SearchQueryParam.beds)?.min?.toDouble()] ?: "Any"
            bathsFilterSelection = filterValuesUseCase.paramToValue[params.get(SearchQueryParam.baths)] ?: "Any"
        }
    }

    private fun observeCurrentQuerySearchParams() {
        viewModelScope.launch {
            getCurrentQuery()
                .collect { currentQuery ->
                    searchParams = currentQuery?.params
                    loadFilterValues()
                    _events.postEvent(Event.PopulateFilterValues)
                }
        }
    }

    /**
     * private helper method to encapsulate search params stream.
     */
    private fun getSearchParamsStream() = searchParamsUseCase.getWorkingSearchParams()
        .firstOrError()
}
