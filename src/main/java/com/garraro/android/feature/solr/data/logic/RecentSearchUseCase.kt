/*
 * Stores recent autocomplete picks in a Room table as JSON and reads them back as rows for
 * whichever search type filter is selected. Writes tag each entry with the current filter's key
 * and a timestamp. Reads follow the filter observable, so switching filters swaps to that filter's
 * list.
 */
package com.garraro.android.feature.solr.data.logic

import com.google.gson.Gson
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.solr.data.model.AutoCompleteRowEntity
import com.garraro.android.persistence.room.dao.RecentSearchDao
import com.garraro.android.persistence.room.entity.RecentSearchEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecentSearchUseCase @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    internal val gson: Gson,
    private val recentSearchDao: RecentSearchDao
) {

    private val currentFilter: SearchTypeFilter
        get() = searchParamsRepository.selectedSearchFilterType

    /**
     * When the filter changes, switchMap drops the previous filter's query stream, so only results
     * for the newest filter are emitted.
     */
    val recentSearchObservable: Observable<out List<AutoCompleteRowEntity>>
        get() = searchParamsRepository.getSelectedSearchTypeFilterObservable()
            .switchMap { filterType ->
                recentSearchDao.getRecentSearches(filterType.sharedPrefsKey)
                    .map { recentSearchEntities ->
                        recentSearchEntities.map { item ->
                            gson.fromJson(item.jsonString, AutoCompleteRowEntity::class.java)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())

    fun cacheSearch(recentSearch: AutoCompleteRowEntity, resultMax: Int): Completable {
        // The filter is read when cacheSearch is called, not when the returned Completable is
        // subscribed.
        val localCurrentFilter = currentFilter
        return Completable.create { emitter ->
            recentSearchDao.insert(
                RecentSearchEntity(
                    recentSearch.id,
                    localCurrentFilter.sharedPrefsKey,
                    gson.toJson(recentSearch),
                    Date().time
                )
            )
            // Trims the stored entries to resultMax after each insert. An exception from either
            // DAO call reaches the subscriber as an error.
            recentSearchDao.keepNewest(resultMax)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
