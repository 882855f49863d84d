/*
 * Drives a rental filter form. It loads the stored rental search parameters once, keeps a baseline
 * snapshot of them, and keeps an editable working copy in a BehaviorSubject. Every later change to
 * the working copy runs a filter search, and applying the filters persists the working copy and
 * posts Finished. The init order matters: the working-parameter observer must subscribe before the
 * fetch, so that the skipped first value is the loaded one.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.domain.search.HomeSearchRequestManager
import com.garraro.android.domain.search.SearchParamsUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

private const val LOG_TAG = "RentalFilterFormFragmentViewModel"

class RentalFilterFormFragmentViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val searchParameterFactory: SearchParameterFactory,
    private val homeSearchRequestManager: HomeSearchRequestManager,
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase
) : BaseViewModel(statsDUseCase) {

    /**
     * Loading lasts until the first fetch resolves. Initialized carries the parameters the form
     * should show, and Finished carries the parameters handed to the insert.
     */
    sealed class State {
        object Loading : State()
        data class Initialized(val rentalSearchParameters: RentalSearchParameters) : State()
        data class Finished(val rentalSearchParameters: RentalSearchParameters) : State()
    }

    private val _state = LiveStateProcessor<State>(State.Loading)
    val state = _state.asLiveState()

    /**
     * This is the baseline for haveRentalFiltersChanged. It stays null until the fetch resolves.
     */
    private var initialRentalSearchParameters: RentalSearchParameters? = null
    /**
     * Holds the form's current edits. Its latest value is read directly by the search-type
     * observer, haveRentalFiltersChanged and onApplyFilters.
     */
    private val workingSearchParametersObservable: BehaviorSubject<RentalSearchParameters> = BehaviorSubject.create()

    init {
        observeWorkingParametersAfterInitialization()
        fetchAndSetInitialParameters()
        observeFilterTypeChanging()
    }

    private fun setInitialRentalSearchParameters(value: RentalSearchParameters?) {
        // A null argument is ignored, so an earlier baseline is never cleared.
        value?.run {
            initialRentalSearchParameters = this
        }
    }

    /**
     * Skips the initial value and runs a filter search for every parameter set emitted by [onFiltersChanged].
     **/
    private fun observeWorkingParametersAfterInitialization() {
        // The value skipped is normally the one published by fetchAndSetInitialParameters. Every
        // later emission, including resets and user edits, runs a search.
        workingSearchParametersObservable.skip(1).subscribeScoped(doOnNext = { rentalSearchParameters ->
            homeSearchRequestManager.executeFilterSearch(rentalSearchParameters)
        })
    }

    /**
     * Loads the stored rental search parameters, falling back to defaults on error, and publishes them
     * as the initial and working parameters.
     **/
    private fun fetchAndSetInitialParameters() {
        // Only the first emission is used. A source that completes without emitting also takes the
        // error path, which uses default parameters.
        searchParamsUseCase.rentalSearchParamObservable
            .firstOrError()
            .subscribeScoped(
                doOnError = {
                    setInitialRentalSearchParameters(RentalSearchParameters())
                    RentalSearchParameters().apply {
                        workingSearchParametersObservable.onNext(this)
                        _state.postIfNotDuplicate(State.Initialized(this))
                    }
                },
                doOnSuccess = { result ->
                    setInitialRentalSearchParameters(result)
                    result.run {
                        // The working value is a factory copy, while the loaded result itself is
                        // kept as the baseline.
                        searchParameterFactory.createRentalSearchParamCopy(result).apply {
                            workingSearchParametersObservable.onNext(this)
                            _state.postIfNotDuplicate(State.Initialized(this@apply))
                        }
                    }
                }
            )
    }

    /**
     * Whenever the filter search type switches to rental, re-runs the filter search with the current
     * [workingSearchParametersObservable] value.
     **/
    private fun observeFilterTypeChanging() {
        searchParamsUseCase.filtersSearchTypeFilter
            .subscribeScoped(doOnNext = { searchTypeFilter ->
                if (searchTypeFilter.isRental) {
                    // Before the fetch publishes a value there is nothing to search with, so the
                    // call is skipped.
                    workingSearchParametersObservable.value?.let { homeSearchRequestManager.executeFilterSearch(it) }
                }
            })
    }

    /**
     * Whenever the filters change, notify observeWorkingParametersAfterInitialization of the changes.
     **/
    fun onFiltersChanged(searchParameters: RentalSearchParameters) {
        // Any manual edit detaches the form from the current saved search before the new
        // parameters trigger a search.
        rentalSavedSearchUseCase.setCurrentSavedSearchParams(null)
        rentalSavedSearchUseCase.updateIsSavedSearchEditable()
        workingSearchParametersObservable.onNext(searchParameters)
    }

    /**
     * Gives false when rental is not selected or the baseline is still null, because the safe call
     * yields null and null == true is false.
     */
    fun haveRentalFiltersChanged(selected: SearchTypeFilter) =
        selected.isRental &&
            initialRentalSearchParameters?.diffQueryParamsWith(workingSearchParametersObservable.value)
                ?.isNotEmpty() == true

    /**
     * Stores the working parameters and reports them as finished once the insert terminates.
     **/
    fun onApplyFilters() {
        // Does nothing if no working value has been published yet.
        workingSearchParametersObservable.value?.let {
            searchParamsUseCase.insertSearchParameters(it)
                .doAfterTerminate {
                    // doAfterTerminate runs after both completion and error, so Finished is posted
                    // even when the insert fails and is only logged.
                    _state.postValue(State.Finished(it))
                }.subscribeScoped(
                    doOnError = { dbError ->
                        Logger.exception(LOG_TAG, "Failed to apply search params", dbError)
                    },
                    doOnComplete = { }
                )
        }
    }

    /**
     * Resets to the default rental search parameters and publishes them.
     **/
    fun onResetFilters() {
        homeSearchRequestManager.resetRentalParamsForFilters().run {
            workingSearchParametersObservable.onNext(this)
            _state.postValue(State.Initialized(this))
        }
    }

    fun onSaveRentalSearch() {
        rentalSavedSearchUseCase.notifySaveSearch()
    }
}
