/*
 * Lets the user pick beds and baths filters and keeps them in step with the working search
 * parameters. On creation it reads the current parameters once, seeds both selections from them
 * and posts PopulateFilterValues. Each later pick updates the Compose state at once. The change is
 * written back through SearchParamsUseCase only after that first read has stored searchParams.
 * Before then, a pick changes the screen but not the search.
 */
package com.garraro.android.viewmodel.apponboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.search.FilterValuesUseCase
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

private const val LOG_TAG = "AppOnboardingBedsBathsFilterViewModel"

class AppOnboardingBedsBathsFilterViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    val searchParamsUseCase: SearchParamsUseCase,
    val filterValuesUseCase: FilterValuesUseCase,
) : BaseViewModel(statsDUseCase) {

    sealed class Event {
        object PopulateFilterValues : Event()
    }

    private val _events: LiveEventProcessor<Event> = LiveEventProcessor()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Shown selection labels, backed by Compose state so the UI recomposes; "Any" is also the
     * fallback when a stored value has no matching label.
     */
    var bedsFilterSelection by mutableStateOf("Any")
    var bathsFilterSelection by mutableStateOf("Any")

    /**
     * Stays null until the first emission arrives; both change handlers skip the write-back while
     * it is null.
     */
    private var searchParams: SearchParameters? = null

    val bedsFilterValues = filterValuesUseCase.getBedsFilterValues()
    val bathsFilterValues = filterValuesUseCase.getBathsFilterValues()

    init {
        observeSearchParams()
    }

    private fun getSearchParamsStream(): Single<out SearchParameters> {
        // Only the first emission is used, so later changes to the working parameters made
        // elsewhere are not picked up here.
        return searchParamsUseCase.getWorkingSearchParams().firstOrError()
    }

    fun onBedsFilterChange(newValue: String) {
        bedsFilterSelection = newValue
        searchParams?.apply {
            // Beds is stored as a minimum with no upper bound; a label missing from valueToParam
            // gives a null minimum.
            this.setMin(SearchQueryParam.beds, filterValuesUseCase.valueToParam[newValue]?.toLong())
            this.setMax(SearchQueryParam.beds, null)
            searchParamsUseCase.onUpdateSearchParams(this)
        }
    }

    fun onBathsFilterChange(newValue: String) {
        bathsFilterSelection = newValue
        searchParams?.apply {
            // Baths is stored as a single value, not a range, which is why loadFilterValues reads
            // it back directly.
            this[SearchQueryParam.baths] = filterValuesUseCase.valueToParam[newValue]
            searchParamsUseCase.onUpdateSearchParams(this)
        }
    }

    private fun observeSearchParams() {
        val maxMinFilterParamObservable = getSearchParamsStream()
            .subscribeOn(Schedulers.io())

        subscribeScoped(
            maxMinFilterParamObservable,
            onError = { error ->
                Logger.exception(LOG_TAG, "Search param observable error", error)
            },
            onSuccess = { searchParam ->
                searchParams = searchParam
                loadFilterValues()
                _events.postEvent(Event.PopulateFilterValues)
            }
        )
    }

    private fun loadFilterValues() {
        searchParams?.apply {
            // The stored beds minimum is turned into a Double to form the paramToValue key; no
            // match falls back to "Any".
            bedsFilterSelection =
                filterValuesUseCase.paramToValue[this[SearchQueryParam.beds]?.min?.toDouble()]
                    ?: "Any"
            bathsFilterSelection =
                filterValuesUseCase.paramToValue[this[SearchQueryParam.baths]]
                    ?: "Any"
        }
    }
}
