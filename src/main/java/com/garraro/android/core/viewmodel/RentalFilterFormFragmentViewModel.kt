/*
 * Holds a working set of rental filter parameters while the filter form is open and runs a filter
 * search each time that set changes after it is first seeded. The init order matters. The skip(1)
 * subscription ignores the seeding value from fetchAndSetInitialParameters, so only later values
 * from onFiltersChanged or onResetFilters trigger searches. The first fetched parameters are kept
 * as a baseline that haveRentalFiltersChanged diffs against the working value. onApplyFilters
 * persists the working value and then posts Finished. A switch of search type back to rental
 * re-runs the search with the current working value.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.search.HomeSearchLegacyRequestManager
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

private const val LOG_TAG = "RentalFilterFormFragmentViewModel"

@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class RentalFilterFormFragmentViewModel @Inject constructor(
    private val searchParamsUseCase: SearchParamsUseCase,
    private val searchParameterFactory: SearchParameterFactory,
    private val homeSearchRequestManager: HomeSearchLegacyRequestManager,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase
) : BaseViewModel() {

    sealed class State {
        data class Initialized(val rentalSearchParameters: RentalSearchParameters) : State()
        data class Finished(val rentalSearchParameters: RentalSearchParameters) : State()
        object Loading : State()
    }

    /**
     * Starts in Loading until the first parameters arrive or the fetch fails.
     */
    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /**
     * The BehaviorSubject keeps the latest value so other methods can read it synchronously; value
     * is null until the first onNext.
     */
    private val workingSearchParametersObservable: BehaviorSubject<RentalSearchParameters> = BehaviorSubject.create()
    private var initialRentalSearchParameters: RentalSearchParameters? = null

    init {
        observeWorkingParametersAfterInitialization()
        fetchAndSetInitialParameters()
        observeFilterTypeChanging()
    }

    // A null value never overwrites initialRentalSearchParameters
    private fun setInitialRentalSearchParameters(new: RentalSearchParameters?) {
        new?.let { initialRentalSearchParameters = it }
    }

    private fun observeWorkingParametersAfterInitialization() {
        // A BehaviorSubject replays its current value to new subscribers, so skip(1) drops the
        // first value whether it arrives live or replayed. That value is the initial seed, which
        // must not start a search.
        subscribeScoped(workingSearchParametersObservable.skip(1)) {
            homeSearchRequestManager.executeFilterSearch(it)
        }
    }

    private fun fetchAndSetInitialParameters() {
        // firstOrError takes only the first emission; an empty or failing source goes to the error
        // callback.
        subscribeScoped(
            searchParamsUseCase.getRentalSearchParamObservable().firstOrError(),
            {
                // On error, the baseline and the working value are two separate default instances,
                // so a diff between them starts out empty.
                setInitialRentalSearchParameters(RentalSearchParameters())
                val searchParams = RentalSearchParameters()

                workingSearchParametersObservable.onNext(searchParams)
                _state.postIfNotDuplicate(State.Initialized(searchParams))
            },
            { rentalSearchParam ->
                setInitialRentalSearchParameters(rentalSearchParam)
                // The baseline keeps the fetched object itself, while the working value is the
                // factory's copy.
                val searchParams = searchParameterFactory.createRentalSearchParamCopy(rentalSearchParam)

                workingSearchParametersObservable.onNext(searchParams)
                _state.postIfNotDuplicate(State.Initialized(searchParams))
            }
        )
    }

    private fun observeFilterTypeChanging() {
        subscribeScoped(searchParamsUseCase.getFiltersSearchTypeFilter()) {
            if (it.isRental()) {
                // Does nothing if no working value has been seeded yet.
                workingSearchParametersObservable.value?.let { parameters ->
                    homeSearchRequestManager.executeFilterSearch(parameters)
                }
            }
        }
    }

    fun onFiltersChanged(searchParameters: RentalSearchParameters) {
        rentalSavedSearchUseCase.apply {
            // Any manual edit detaches the form from the currently loaded saved search.
            currentSavedSearchParams = null
            updateIsSavedSearchEditable()
        }
        workingSearchParametersObservable.onNext(searchParameters)
    }

    fun haveRentalFiltersChanged(selected: SearchTypeFilter): Boolean =
        if (selected.isRental()) {
            // This yields false when no baseline has been set yet. It yields true only when the
            // diff against the working value has at least one entry.
            initialRentalSearchParameters
                ?.diffQueryParamsWith(workingSearchParametersObservable.value)
                ?.isNotEmpty() ?: false
        } else {
            false
        }

    fun onApplyFilters() {
        // This does nothing before the working value is seeded.
        workingSearchParametersObservable.value?.let { parameters ->
            subscribeScoped(
                searchParamsUseCase.insertSearchParameters(parameters)
                    .doAfterTerminate { _state.postValue(State.Finished(parameters)) },
                {
                    Logger.exception(LOG_TAG, "Failed to apply search params", it)
                },
                {}
            )
        }
    }

    fun onResetFilters() {
        homeSearchRequestManager
            .resetRentalParamsForFilters()
            .also {
                // This triggers a filter search through the skip(1) subscription, unless it is the
                // first value the subject ever receives.
                workingSearchParametersObservable.onNext(it)
                // postValue is used here instead of postIfNotDuplicate.
                _state.postValue(State.Initialized(it))
            }
    }

    fun onSaveRentalSearch() {
        rentalSavedSearchUseCase.notifySaveSearch()
    }
}
