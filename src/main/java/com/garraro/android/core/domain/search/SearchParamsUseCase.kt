/*
 * Keeps the working search parameters for the selected search type, brokerage or rental, and
 * exposes them as RxJava streams. Brokerage params live in an in-memory BehaviorSubject seeded
 * from HomeSearchUseCase. Rental params come from the repository's stored list. On construction, a
 * pipeline follows the selected search type filter and forwards the matching stream into a
 * combined subject, which getWorkingSearchParams exposes. Inserts and rental updates also push
 * into that subject, and a separate subject carries the search type picked inside the filters
 * screen.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.domain.HomeSearchUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameterFactory
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "SearchParamsUseCase"

@Suppress("DeprecatedCallableAddReplaceWith")
@Singleton
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class SearchParamsUseCase @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val appState: AppState,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val searchParamFactory: SearchParameterFactory
) {
    /**
     * Holds the latest working params of either kind. Because it is a BehaviorSubject, each new
     * subscriber first receives the most recent value.
     */
    private var combinedSearchParamSubject: BehaviorSubject<SearchParameters> = BehaviorSubject.create()
    private val combinedSearchParamObservable: Observable<SearchParameters> = combinedSearchParamSubject.hide()
    private fun getBrokerageSearchParamObservable(): Observable<BrokerageSearchParameters> =
        brokerageSearchParamSubject.hide()

    /**
     * When the repository emits an empty list, default rental params are built, persisted and then
     * emitted. The completed insert also pushes them into the combined subject. Otherwise only the
     * first stored entry is used.
     */
    fun getRentalSearchParamObservable(): Observable<RentalSearchParameters> =
        searchParamsRepository.rentalSearchParamObservable
            .flatMap { list ->
                if (list.isEmpty()) {
                    val defaultSearchParameters = getDefaultRentalSearchParameters()
                    insertSearchParameters(defaultSearchParameters)
                        .andThen(Observable.just(defaultSearchParameters))
                } else {
                    Observable.just(list.first())
                }
            }

    fun getShouldShowSchoolsOnMap() = searchParamsRepository.shouldShowSchoolsOnMap
    fun setShouldShowSchoolsOnMap(value: Boolean) {
        searchParamsRepository.shouldShowSchoolsOnMap = value
    }

    fun getShowSchoolsOnMapObservable() = searchParamsRepository.getShowSchoolsOnMapObservable()

    fun getSelectedSearchTypeFilter() = searchParamsRepository.selectedSearchFilterType
    fun setSelectedSearchTypeFilter(value: SearchTypeFilter) {
        searchParamsRepository.selectedSearchFilterType = value
    }

    fun getSelectedSearchTypeFilterObservable() = searchParamsRepository.getSelectedSearchTypeFilterObservable()
    fun getSearchIsBrokerage(): Boolean {
        return getSelectedSearchTypeFilter().isBrokerage()
    }

    fun getSearchIsRental(): Boolean {
        return getSelectedSearchTypeFilter().isRental()
    }

    /**
     * Values are observed on the io scheduler, so subscribers must move to the main thread
     * themselves before touching views.
     */
    fun getWorkingSearchParams(): Observable<out SearchParameters> {
        return combinedSearchParamObservable
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * The combined subject gets the params only after the repository insert completes. If the
     * insert fails, the subject is left as it was.
     */
    fun insertSearchParameters(param: SearchParameters): Completable {
        return searchParamsRepository.insertSearchParams(param)
            .doOnComplete { combinedSearchParamSubject.onNext(param) }
    }

    /**
     * switchMap drops the previous source whenever the filter changes, so only the stream for the
     * current type feeds the combined subject. An error or completion ends this subscription,
     * which is then only logged, and the pipeline stops forwarding after that.
     */
    private fun processSearchParams() {
        searchParamsRepository.getSelectedSearchTypeFilterObservable()
            .switchMap {
                // the current filter is read from the repository rather than taken from the emission
                when (getSelectedSearchTypeFilter()) {
                    SearchTypeFilter.FOR_RENT -> getRentalSearchParamObservable()
                    else -> getBrokerageSearchParamObservable()
                }
            }
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Process search param error", it)
                },
                onComplete = {
                    Logger.exception(LOG_TAG, "Process search completed unexpectedly", Throwable())
                },
                onNext = {
                    combinedSearchParamSubject.onNext(it)
                }
            )
    }

    fun createBrokerageSearchParamFromQuery(
        queryString: String,
        region: Region? = null
    ): BrokerageSearchParameters = searchParamFactory.createBrokerageSearchParamFromQuery(
        queryString,
        region
    )

    fun createRentalSearchParamFromQuery(
        queryString: String,
        region: Region? = null
    ): RentalSearchParameters = searchParamFactory.createRentalSearchParamFromQuery(
        queryString,
        region
    )

    /**
     * Parameter types other than the brokerage and rental subclasses fall through with no effect.
     */
    fun onUpdateSearchParams(param: SearchParameters) {
        when (param) {
            is BrokerageSearchParameters -> {
                onUpdateBrokerageSearchParam(param)
            }
            is RentalSearchParameters -> {
                onUpdateRentalSearchParam(param)
            }
        }
    }

    /**
     * Rental params go straight to the combined subject, whatever search type is currently
     * selected.
     */
    fun onUpdateRentalSearchParam(param: RentalSearchParameters) {
        combinedSearchParamSubject.onNext(param)
    }

    /**
     * Brokerage params reach the combined subject only through processSearchParams, and only while
     * a non-rental filter is selected. They are also copied into the shared app state.
     */
    fun onUpdateBrokerageSearchParam(param: BrokerageSearchParameters) {
        brokerageSearchParamSubject.onNext(param)
        this.appState.searchParameters.setAllValuesFrom(param)
    }

    /**
     * Seeding this subject means the brokerage stream emits at once on subscription. It is
     * declared before the init block because Kotlin initializes properties and init blocks in
     * declaration order. processSearchParams may read this subject as soon as it subscribes.
     */
    private var brokerageSearchParamSubject: BehaviorSubject<BrokerageSearchParameters> =
        BehaviorSubject.createDefault(homeSearchUseCase.getWorkingBrokerageSearchParameters())

    init {
        processSearchParams()
    }

    private val filtersSearchTypeFilterSubject: BehaviorSubject<SearchTypeFilter> = BehaviorSubject.create()
    /**
     * With share(), the subscriber that connects the shared stream receives the subject's latest
     * value. Subscribers that join while it is already connected see only new emissions.
     */
    private val filtersSearchTypeFilter = filtersSearchTypeFilterSubject.share()

    private fun getDefaultRentalSearchParameters(marketId: Long? = null): RentalSearchParameters =
        searchParamFactory.createDefaultRentalSearchParams(marketId)

    fun getFiltersSearchTypeFilter() = filtersSearchTypeFilter

    fun onFiltersChangingSearchTypeFilter(searchTypeFilter: SearchTypeFilter) =
        filtersSearchTypeFilterSubject.onNext(searchTypeFilter)

    /**
     * Starts the filters screen from the current selected search type, so the screen's own choice
     * can diverge from it until applied.
     */
    fun setSearchTypeWhenOpeningFilters() =
        filtersSearchTypeFilterSubject.onNext(getSelectedSearchTypeFilter())

    /**
     * Rental history follows the repository's live list. Any other type emits a single snapshot of
     * the app-state history, taken when the filter switches.
     */
    fun getSearchParamHistory(): Observable<out List<SearchParameters>> = getSelectedSearchTypeFilterObservable()
        .switchMap { searchTypeFilter: SearchTypeFilter ->
            when (searchTypeFilter) {
                SearchTypeFilter.FOR_RENT -> searchParamsRepository.rentalSearchParamObservable
                else -> Observable.just(appState.searchHistory)
            }
        }
}
