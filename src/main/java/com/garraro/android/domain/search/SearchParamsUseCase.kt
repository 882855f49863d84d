/*
 * Singleton that keeps one combined stream of the current search parameters, either brokerage or
 * rental, picked by the selected search type filter. Brokerage parameters live in a
 * BehaviorSubject seeded from the home search use case. Rental parameters come from the
 * repository, and defaults are stored when none exist. The init block subscribes
 * processSearchParams once, so each filter change switches which source feeds the combined
 * subject. Inserts and rental updates also push into the combined subject directly, and a separate
 * subject carries the type chosen on the filters screen.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.HomeSearchUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Region
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameterFactory
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.repo.SearchParamsRepository
import com.garraro.android.repo.SearchRepository
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "SearchParamsUseCase"

@Singleton
class SearchParamsUseCase @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val searchRepository: SearchRepository,
    private val homeSearchUseCase: HomeSearchUseCase,
    private val searchParamFactory: SearchParameterFactory,
) {

    /**
     * Fed by processSearchParams, insertSearchParameters and onUpdateRentalSearchParam; as a
     * BehaviorSubject it replays the latest parameters to late subscribers.
     */
    private var combinedSearchParamSubject =
        BehaviorSubject.create<SearchParameters?>()
    /**
     * hide() lets readers of workingSearchParams observe values but not call onNext.
     */
    private val combinedSearchParamObservable = combinedSearchParamSubject.hide()

    /**
     * Seeded so the first brokerage subscriber gets a value at once, before any update arrives.
     */
    private var brokerageSearchParamSubject =
        BehaviorSubject.createDefault(homeSearchUseCase.workingBrokerageSearchParameters)

    private val brokerageSearchParamObservable: Observable<BrokerageSearchParameters>
        get() = brokerageSearchParamSubject.hide()

    /**
     * Emits the first stored rental entry; for a stored list [a, b] it emits a. On an empty list
     * it builds defaults with no market id, inserts them (which also pushes them into the combined
     * subject), then emits them.
     */
    val rentalSearchParamObservable: Observable<RentalSearchParameters>
        get() = searchParamsRepository.rentalSearchParamObservable
            .flatMap { searchParametersCollection ->
                if (searchParametersCollection.isEmpty()) {
                    getDefaultRentalSearchParameters().let { searchParams ->
                        insertSearchParameters(searchParams)
                            .andThen(Observable.just(searchParams))
                    }
                } else {
                    Observable.just(searchParametersCollection.first())
                }
            }

    var shouldShowSchoolsOnMap: Boolean
        get() = searchParamsRepository.shouldShowSchoolsOnMap
        set(value) {
            searchParamsRepository.shouldShowSchoolsOnMap = value
        }

    val showSchoolsOnMapObservable: Observable<Boolean>
        get() = searchParamsRepository.showSchoolsOnMapObservable

    var selectedSearchTypeFilter
        get() = searchParamsRepository.selectedSearchFilterType
        set(value) {
            searchParamsRepository.selectedSearchFilterType = value
        }

    val selectedSearchTypeFilterObservable: Observable<SearchTypeFilter>
        get() = searchParamsRepository.selectedSearchTypeFilterObservable

    val searchIsBrokerage: Boolean
        get() = selectedSearchTypeFilter.isBrokerage()

    val searchIsRental: Boolean
        get() = selectedSearchTypeFilter.isRental()

    /**
     * Subscription and delivery both happen on io threads, so observers receive values off the
     * main thread.
     */
    val workingSearchParams: Observable<out SearchParameters?>
        get() = combinedSearchParamObservable
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

    /**
     * For FOR_RENT it follows the stored rental lists. Any other filter emits the brokerage
     * history once, as it was read at the moment of the switch.
     */
    val searchParamHistory: Observable<out List<SearchParameters>?>
        get() = selectedSearchTypeFilterObservable.switchMap {
            when (it) {
                SearchTypeFilter.FOR_RENT -> searchParamsRepository.rentalSearchParamObservable
                else -> Observable.just(searchRepository.brokerageSearchHistory)
            }
        }

    /**
     * The combined subject only gets param after the repository insert completes; if the insert
     * fails, doOnComplete is skipped and subscribers never see it.
     */
    fun insertSearchParameters(param: SearchParameters): Completable {
        return searchParamsRepository.insertSearchParams(param)
            .doOnComplete { combinedSearchParamSubject.onNext(param) }
    }

    /**
     * Called once from init and runs for the life of this singleton. Errors and completion are
     * only logged, and either one ends the subscription.
     */
    private fun processSearchParams() {
        // switchMap drops the previous source when the filter changes. FOR_RENT follows rental
        // parameters and every other value follows the brokerage subject, so only one source feeds
        // the combined subject at a time.
        selectedSearchTypeFilterObservable.switchMap {
            when (selectedSearchTypeFilter) {
                SearchTypeFilter.FOR_RENT -> rentalSearchParamObservable
                else -> brokerageSearchParamObservable
            }
        }.subscribeBy(
            onNext = {
                combinedSearchParamSubject.onNext(it)
            },
            onError = {
                Logger.exception(LOG_TAG, "Process search param error", it)
            },
            onComplete = {
                Logger.exception(
                    LOG_TAG,
                    "Process search completed unexpectedly",
                    Throwable()
                )
            }
        )
    }

    fun createBrokerageSearchParamFromQuery(
        queryString: String,
        region: Region? = null,
    ): BrokerageSearchParameters =
        searchParamFactory.createBrokerageSearchParamFromQuery(queryString, region)

    fun createRentalSearchParamFromQuery(
        queryString: String,
        region: Region? = null,
    ): RentalSearchParameters =
        searchParamFactory.createRentalSearchParamFromQuery(queryString, region)

    /**
     * Dispatches on the runtime type; any other SearchParameters subtype is ignored.
     */
    fun onUpdateSearchParams(param: SearchParameters) {
        if (param is BrokerageSearchParameters) {
            onUpdateBrokerageSearchParam(param)
        } else if (param is RentalSearchParameters) {
            onUpdateRentalSearchParam(param)
        }
    }

    /**
     * Unlike insertSearchParameters, this does not store the parameters in the repository; it only
     * emits them.
     */
    fun onUpdateRentalSearchParam(param: RentalSearchParameters) {
        combinedSearchParamSubject.onNext(param)
    }

    /**
     * The brokerage subject reaches the combined subject only while the selected filter is not
     * FOR_RENT, as routed by processSearchParams.
     */
    fun onUpdateBrokerageSearchParam(param: BrokerageSearchParameters) {
        brokerageSearchParamSubject.onNext(param)

        // update the working copy in the repo
        searchRepository.workingBrokerageSearchParameters.setAllValuesFrom(param)
    }

    /**
     * Only called here without an argument, so marketId is null.
     */
    private fun getDefaultRentalSearchParameters(marketId: Long? = null): RentalSearchParameters {
        return searchParamFactory.createDefaultRentalSearchParams(marketId)
    }

    /**
     * Updates only the filters-screen subject, so selectedSearchTypeFilter in the repository is
     * left unchanged.
     */
    fun onFiltersChangingSearchTypeFilter(searchTypeFilter: SearchTypeFilter) {
        filtersSearchTypeFilterSubject.onNext(searchTypeFilter)
    }

    /**
     * Note that while this method triggers the [filtersSearchTypeFilterSubject]
     * the pipeline must be set up later after a subscribers have attached.
     *
     * The [BehaviorSubject] holds a value ready for attachment later.
     */
    fun setSearchTypeWhenOpeningFilters() {
        filtersSearchTypeFilterSubject.onNext(selectedSearchTypeFilter)
    }

    /**
     * Must be declared before filtersSearchTypeFilter below, because property initializers run in
     * textual order and that property reads this subject.
     */
    private val filtersSearchTypeFilterSubject =
        BehaviorSubject.create<SearchTypeFilter>()

    /**
     * Runs after the subjects above are initialized; processSearchParams may emit synchronously
     * into combinedSearchParamSubject during this call.
     */
    init {
        processSearchParams()
    }

    /**
     * With share(), the stored value is replayed only to the subscriber that connects the
     * upstream. Subscribers joining while others are attached see only later emissions.
     */
    val filtersSearchTypeFilter: Observable<SearchTypeFilter> =
        filtersSearchTypeFilterSubject.share()
}
