/*
 * Stores and streams recent searches as Gson-serialized autocomplete rows in a Room table, tagged
 * with a search type filter key. The observable follows the selected filter and, on each change,
 * switches to the DAO's recent searches for that filter's key, decoding every stored JSON string
 * back into a row. cacheSearch inserts a row under the filter current at call time and then calls
 * keepNewest with the caller's limit, all on the io scheduler.
 */
package com.garraro.android.feature.solr.recentSearch

import com.google.gson.Gson
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.model.AutoCompleteLegacyRowEntity
import com.garraro.android.persistence.room.dao.RecentSearchDao
import com.garraro.android.persistence.room.entity.RecentSearchEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Deprecated("no longer needed after search rewrite; will be removed by CAPPS-4527")
class RecentSearchLegacyUseCase
@Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val searchParamsUseCase: SearchParamsUseCase,
    val gson: Gson,
    private val recentSearchDao: RecentSearchDao
) {

    // Read from the repository on every access, not cached here.
    private val currentFilter: SearchTypeFilter
        get() = searchParamsRepository.selectedSearchFilterType

    // switchMap drops the previous filter's DAO stream when the filter changes, so only rows for
    // the newest filter are emitted.
    val recentSearchObservable: Observable<List<AutoCompleteLegacyRowEntity>>
        get() = searchParamsUseCase.getSelectedSearchTypeFilterObservable().switchMap { searchFilter ->
            recentSearchDao.getRecentSearches(searchFilter.sharedPrefsKey)
                .map { list ->
                    list.map { recentSearchEntity ->
                        gson.fromJson(recentSearchEntity.jsonString, AutoCompleteLegacyRowEntity::class.java)
                    }
                }
        }.subscribeOn(Schedulers.io())

    fun cacheSearch(recentSearch: AutoCompleteLegacyRowEntity, resultMax: Int): Completable {
        // Captured when cacheSearch is called, not on subscription, so a filter change before
        // subscribing still stores the row under the original filter.
        val currentFilter = currentFilter
        return Completable.create { emitter ->
            recentSearchDao.insert(
                RecentSearchEntity(
                    query = recentSearch.id,
                    filterType = currentFilter.sharedPrefsKey,
                    jsonString = gson.toJson(recentSearch),
                    timestamp = Date().time
                )
            )
            // Runs only after the insert, so the new row is present when the table is trimmed to
            // resultMax.
            recentSearchDao.keepNewest(resultMax)
            // If insert or keepNewest throws, Completable.create passes the exception to
            // subscribers as an error instead of completing.
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
