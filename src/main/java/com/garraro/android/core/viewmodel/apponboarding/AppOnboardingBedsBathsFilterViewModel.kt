/*
 * Holds the onboarding beds and baths filter choices as Compose state and writes them into the
 * working search parameters. At construction it reads the first working search parameters once,
 * caches them, maps them back to labels and posts PopulateFilterValues. After that, each change
 * handler updates its label, edits those same cached parameters and hands them back to the search
 * params use case.
 */
package com.garraro.android.core.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.core.domain.search.FilterValuesUseCase
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingBedsBathsFilterViewModel"

class AppOnboardingBedsBathsFilterViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val searchParamsUseCase: SearchParamsUseCase,
    val filterValuesUseCase: FilterValuesUseCase,
) : BaseViewModel(statsDUseCase) {

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private var searchParams: SearchParameters? = null
    /**
     * Both selections start as "Any" and keep that label until the first parameters arrive. They
     * also fall back to it whenever a stored value has no label in paramToValue.
     */
    var bedsFilterSelection by mutableStateOf("Any")
    var bathsFilterSelection by mutableStateOf("Any")
    val bedsFilterValues = filterValuesUseCase.bedsFilterValues
    val bathsFilterValues = filterValuesUseCase.bathsFilterValues

    /**
     * firstOrError takes only the first emitted working parameters, so later changes made
     * elsewhere are not seen here. An empty source ends in onError instead.
     */
    private fun getSearchParamsStream(): Single<out SearchParameters> =
        searchParamsUseCase.getWorkingSearchParams().firstOrError()

    init {
        observeSearchParams()
    }

    fun onBedsFilterChange(newValue: String) {
        bedsFilterSelection = newValue

        // Until the parameters have loaded, searchParams is null, so only the shown label changes
        // and nothing is written to the search.
        searchParams?.let {
            // Beds is stored as a minimum only. The label is looked up in valueToParam and
            // converted to Long, and a label missing from that map sets a null minimum. The
            // maximum is always cleared, so the filter reads as "at least N".
            it.setMin(SearchQueryParam.beds, filterValuesUseCase.valueToParam[newValue]?.toLong())
            it.setMax(SearchQueryParam.beds, null)
            searchParamsUseCase.onUpdateSearchParams(it)
        }
    }

    fun onBathsFilterChange(newValue: String) {
        bathsFilterSelection = newValue
        searchParams?.let {
            // Baths is stored as a single value rather than a min/max range. A label missing from
            // valueToParam stores null.
            it.set(SearchQueryParam.baths, filterValuesUseCase.valueToParam[newValue])
            searchParamsUseCase.onUpdateSearchParams(it)
        }
    }

    private fun observeSearchParams() {
        // The parameters are cached before loadFilterValues runs, because that method reads
        // searchParams. The event is posted last so observers find the selections already set.
        subscribeScoped(
            single = getSearchParamsStream()
                .subscribeOn(Schedulers.io()),
            onError = {
                Logger.exception(LOG_TAG, "Search param observable error", it)
            },
            onSuccess = {
                searchParams = it
                loadFilterValues()
                _events.postEvent(Event.PopulateFilterValues)
            }
        )
    }

    // Maps the current search params back to the displayed filter labels
    private fun loadFilterValues() {
        searchParams?.let {
            // This reverses onBedsFilterChange. The beds minimum is turned into a Double to match
            // the key type used for paramToValue here, so a stored minimum of 2 is looked up as
            // 2.0.
            bedsFilterSelection = filterValuesUseCase.paramToValue[it.get(SearchQueryParam.beds)?.min?.toDouble()] ?: "Any"
            bathsFilterSelection = filterValuesUseCase.paramToValue[it.get(SearchQueryParam.baths)] ?: "Any"
        }
    }

    sealed class Event {
        object PopulateFilterValues : Event()
    }
}
