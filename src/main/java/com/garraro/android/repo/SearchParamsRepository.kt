/*
 * Keeps saved search parameters and search-filter settings, and publishes them as RxJava streams.
 * Rental searches are serialized to JSON with Gson and written through the DAO, while brokerage
 * searches go to the app state history and a subject instead. Two subscriptions to the DAO's
 * search-param stream start at construction and split the work: one prunes the table when it grows
 * past the cap, and the other decodes rental rows newest first and publishes them only while the
 * table is within the cap. School visibility and the selected search type are stored in the
 * preferences object and mirrored to behavior streams, so new subscribers get the current value.
 */
package com.garraro.android.repo

import com.google.gson.Gson
import com.garraro.android.logging.Logger
import com.garraro.android.model.AppState
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.RentalSearchParameters
import com.garraro.android.model.searchparams.SearchParameters
import com.garraro.android.persistence.room.dao.SearchParamDao
import com.garraro.android.persistence.room.entity.SearchParamEntity
import com.garraro.android.persistence.room.entity.SearchParamType
import com.garraro.android.persistence.room.spao.SearchFilterSPAO
import com.garraro.android.util.extensions.copy
import com.garraro.android.view.controller.SearchTypeFilter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Row cap shared by both DAO observers: above it the table is pruned, and emissions larger than it
 * are never published.
 */
private const val MAX_SEARCH_PARAMS: Int = 10
private const val LOG_TAG: String = "SearchRepository"

private fun SearchParamEntity.toRentalSearchParam(gson: Gson): RentalSearchParameters = gson.fromJson(
    this.searchParam,
    RentalSearchParameters::class.java
)

/**
 * The current epoch-millis timestamp is the only ordering key both observers sort by, so it
 * decides which rows count as newest and which get pruned.
 */
fun RentalSearchParameters.toSearchParamEntity(gson: Gson) = SearchParamEntity(
    createdTimestamp = Instant.now().toEpochMilli(),
    type = SearchParamType.RENTAL,
    searchParam = gson.toJson(this)
)

@Singleton
class SearchParamsRepository @Inject constructor(
    private val searchParamDao: SearchParamDao,
    private val gson: Gson,
    private val searchFilterSPAO: SearchFilterSPAO,
    private val appState: AppState
) {

    private val rentalSearchParamBehaviorSubject: BehaviorSubject<List<RentalSearchParameters>> =
        BehaviorSubject.create()
    val rentalSearchParamObservable: Observable<List<RentalSearchParameters>> =
        rentalSearchParamBehaviorSubject.hide()

    private val _brokerageSearchParamChangeSubject: BehaviorSubject<BrokerageSearchParameters> =
        BehaviorSubject.create()
    val brokerageSearchParamChangeSubject: Observable<BrokerageSearchParameters>
        get() = _brokerageSearchParamChangeSubject.hide()

    // Seeded from the stored preference, so a subscriber gets the persisted value at once, even
    // before the setter has ever run.
    private val showSchoolsOnMapSubject =
        BehaviorSubject.createDefault(searchFilterSPAO.shouldShowSchoolsOnMap)

    var shouldShowSchoolsOnMap: Boolean
        get() = showSchoolsOnMapSubject.value ?: searchFilterSPAO.shouldShowSchoolsOnMap
        set(value) {
            searchFilterSPAO.shouldShowSchoolsOnMap = value
            showSchoolsOnMapSubject.onNext(value)
        }

    fun getShowSchoolsOnMapObservable(): Observable<Boolean> {
        return showSchoolsOnMapSubject
    }

    /**
     * Processor specifically for the [SearchTypeFilter].
     */
    private val _selectedSearchTypeFilterObservable =
        BehaviorProcessor.createDefault(selectedSearchFilterType)

    // The processor above is seeded from this getter during construction, which works because the
    // getter reads only the constructor-provided preferences object.
    var selectedSearchFilterType: SearchTypeFilter
        get() {
            return SearchTypeFilter.getType(searchFilterSPAO.selectedSearchTypeFilter)
        }
        set(value) {
            searchFilterSPAO.selectedSearchTypeFilter = value.sharedPrefsKey
            _selectedSearchTypeFilterObservable.onNext(value)
        }

    val selectedSearchTypeFilterObservable: Observable<SearchTypeFilter>
        get() = _selectedSearchTypeFilterObservable.toObservable()

    // Nothing runs until the Completable is subscribed, and the work then runs on the IO
    // scheduler. Only rental searches reach the database; any other SearchParameters subtype
    // completes without doing anything.
    fun insertSearchParams(searchParameters: SearchParameters): Completable {
        return Completable.create { emitter ->
            when (searchParameters) {

                is RentalSearchParameters -> {
                    // This insert makes the DAO stream emit again, and both observers react to the
                    // new list.
                    searchParamDao.insert(searchParameters.toSearchParamEntity(gson))
                }

                is BrokerageSearchParameters -> {
                    // Brokerage searches are not stored in the table, so the pruning cap does not
                    // apply to them.
                    appState.addSearchToHistory(searchParameters)
                    _brokerageSearchParamChangeSubject.onNext(searchParameters)
                }
            }

            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    // Each observer subscribes separately and receives every full list that the DAO emits.
    private fun observeSearchParams() {
        observeTableSize()
        observeValidUpdates()
    }

    // An over-cap emission is dropped and not published. For example, 12 rows are skipped,
    // observeTableSize prunes down to 10, and the next emission of 10 rows passes the filter. Only
    // the rental list is forwarded; the other holder lists are always empty.
    private fun observeValidUpdates() {
        searchParamDao.getSearchParams()
            .filter { searchParams ->
                searchParams.size <= MAX_SEARCH_PARAMS
            }
            .map { filteredSearchParams ->
                filteredSearchParams.sortedByDescending { it.createdTimestamp }
                    .groupBy { it.type }.let { groupedParams ->
                        SearchParametersHolder(
                            rentalSearchParameters = groupedParams[SearchParamType.RENTAL]?.map {
                                it.toRentalSearchParam(gson)
                            } ?: emptyList(),
                            brokerageSearchParameters = emptyList(),
                            smartSearchParameters = emptyList()
                        )
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { throwable ->
                    Logger.exception(
                        LOG_TAG,
                        "Search Param DAO encountered an error",
                        throwable
                    )
                },
                onComplete = {
                    Logger.exception(
                        LOG_TAG,
                        "Search Param DAO completed unexpectedly",
                        Throwable()
                    )
                },
                onNext = { filteredHolder ->
                    rentalSearchParamBehaviorSubject.onNext(filteredHolder.rentalSearchParameters)
                }
            )
    }

    // The list is sorted newest first, so the entries at index 10 onward are the oldest. For
    // example, 13 rows give subList(10, 13), and the ids of the 3 oldest rows are pruned.
    private fun observeTableSize() {
        searchParamDao.getSearchParams()
            .filter { searchParams ->
                searchParams.size > MAX_SEARCH_PARAMS
            }
            .map { searchParamEntity ->
                searchParamEntity.sortedByDescending { searchParam ->
                    searchParam.createdTimestamp
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = { throwable ->
                    Logger.exception(
                        LOG_TAG,
                        "Search Param DAO encountered an error",
                        throwable
                    )
                },
                onComplete = {
                    Logger.exception(
                        LOG_TAG,
                        "Search Param DAO completed unexpectedly",
                        Throwable()
                    )
                },
                onNext = { sortedList ->
                    val oldSearchParams =
                        sortedList.copy()
                            .subList(fromIndex = MAX_SEARCH_PARAMS, toIndex = sortedList.size)
                    searchParamDao.prune(oldSearchParams.map { it.id })
                }
            )
    }

    // Declared after every property, so the subjects and the processor already exist when the DAO
    // subscriptions start emitting into them.
    init {
        observeSearchParams()
    }
}
