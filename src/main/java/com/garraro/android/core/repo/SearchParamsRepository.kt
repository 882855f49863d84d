/*
 * Keeps saved search parameters and two display settings, each exposed as a stream that replays
 * its latest value. Rental parameters are stored as JSON rows through the DAO. Two subscriptions
 * started at construction watch the same row stream. One deletes the oldest rows when there are
 * more than the limit, and the other publishes the rental list when the count is within it.
 * Brokerage parameters skip the DAO and go to the app state's history and their own subject.
 */
@file:JvmName("SearchParamsRepositoryKt")
@file:JvmMultifileClass

package com.garraro.android.core.repo

import com.google.gson.Gson
import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.util.extensions.copy
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.logging.Logger
import com.garraro.android.persistence.room.dao.SearchParamDao
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "SearchRepository"

@Singleton
class SearchParamsRepository @Inject constructor(
    private val searchParamDao: SearchParamDao,
    private val gson: Gson,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val appState: AppState
) {

    /**
     * Has no initial value, so subscribers get nothing until the DAO first emits a list within the
     * limit; after that, each new subscriber gets the latest list.
     */
    private val rentalSearchParamBehaviorSubject = BehaviorSubject.create<List<RentalSearchParameters>>()

    val rentalSearchParamObservable: Observable<List<RentalSearchParameters>> = rentalSearchParamBehaviorSubject.hide()

    private val brokerageSearchParamChangeSubject: BehaviorSubject<BrokerageSearchParameters> = BehaviorSubject.create()
    /**
     * Emits only the brokerage parameters passed to insertSearchParams, never anything read from
     * the DAO; hide() keeps callers from pushing values in.
     */
    fun getBrokerageSearchParamChangeSubject(): Observable<BrokerageSearchParameters> = brokerageSearchParamChangeSubject.hide()

    /******Show Schools on Map******/
    private val showSchoolsOnMapSubject = BehaviorSubject.createDefault(searchFilterSPAO.shouldShowSchoolsOnMap)

    fun getShowSchoolsOnMapObservable(): Observable<Boolean> {
        return showSchoolsOnMapSubject
    }

    /**
     * The subject is seeded with the stored value, so the getter normally returns it; the store is
     * read only if the subject holds no value.
     */
    var shouldShowSchoolsOnMap
        get() = showSchoolsOnMapSubject.value ?: searchFilterSPAO.shouldShowSchoolsOnMap
        set(value) {
            searchFilterSPAO.shouldShowSchoolsOnMap = value
            showSchoolsOnMapSubject.onNext(value)
        }

    /******Selected Search Type Filter******/
    private val _selectedSearchTypeFilterObservable: BehaviorProcessor<SearchTypeFilter> = BehaviorProcessor.createDefault(selectedSearchFilterType)

    /**
     * Read from storage on every access and mapped back through SearchTypeFilter.getType; the
     * processor above is seeded from this getter when the repository is built.
     */
    var selectedSearchFilterType: SearchTypeFilter
        get() = SearchTypeFilter.getType(searchFilterSPAO.selectedSearchTypeFilter)
        set(value) {
            searchFilterSPAO.selectedSearchTypeFilter = value.sharedPrefsKey
            _selectedSearchTypeFilterObservable.onNext(value)
        }

    /**
     * Kotlin runs initializers in declaration order, so the subjects above already exist when
     * these subscriptions start.
     */
    init {
        observeSearchParams()
    }

    fun getSelectedSearchTypeFilterObservable(): Observable<SearchTypeFilter> {
        return _selectedSearchTypeFilterObservable.toObservable()
    }

    /**
     * Nothing runs until the Completable is subscribed, and then on the io scheduler. A rental
     * insert only adds a DAO row, which reaches subscribers through the DAO stream. A brokerage
     * insert is emitted at once. Any other subtype does nothing, and the Completable still
     * completes.
     */
    fun insertSearchParams(searchParameters: SearchParameters) = Completable.create { emitter ->
        when(searchParameters) {
            is RentalSearchParameters -> {
                searchParamDao.insert(searchParameters.toSearchParamEntity(gson))
            }
            is BrokerageSearchParameters -> {
                appState.addSearchToHistory(searchParameters)
                brokerageSearchParamChangeSubject.onNext(searchParameters)
            }
        }
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())

    private fun observeSearchParams() {
        observeTableSize()
        observeValidUpdates()
    }

    /**
     * Lists longer than the limit are dropped here and left to observeTableSize. Rows are sorted
     * newest first before grouping, so the rental list keeps that order. The brokerage and sold
     * lists are always empty.
     */
    private fun observeValidUpdates() {
        searchParamDao.getSearchParams()
            .filter { it.size <= MAX_SEARCH_PARAMS }
            .map { rows ->
                val groupedRows = rows.sortedByDescending {
                    it.createdTimestamp
                }.groupBy {
                    it.type
                }
                SearchParametersHolder(
                        rentalSearchParameters = groupedRows[SearchParamType.RENTAL]?.map {
                            it.toRentalSearchParam(gson)
                        } ?: listOf(),
                        brokerageSearchParameters = emptyList(),
                        soldSearchParameters = emptyList()
                )

            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Search Param DAO encountered an error", it)
                }, onComplete = {
                    Logger.exception(LOG_TAG, "Search Param DAO completed unexpectedly", Throwable())
                }, onNext = {
                    rentalSearchParamBehaviorSubject.onNext(it.rentalSearchParameters)
                })
    }

    /**
     * Sorts oversized lists newest first and deletes every row past the limit; for example, 13
     * rows give subList(10, 13), so the ids of the 3 oldest rows are pruned.
     */
    private fun observeTableSize() {
        searchParamDao.getSearchParams()
            .filter { it.size > MAX_SEARCH_PARAMS }
            .map { rows -> rows.sortedByDescending { it.createdTimestamp } } // oldest search param are at the end
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Search Param DAO encountered an error", it)
                }, onComplete = {
                    Logger.exception(LOG_TAG, "Search Param DAO completed unexpectedly", Throwable())
                }, onNext = {
                    // remove oldest search params
                    val idsToRemove = it.copy().subList(
                        MAX_SEARCH_PARAMS,
                        it.size
                    ).map { rows -> rows.id }
                    searchParamDao.prune(idsToRemove)
                })
    }

}
