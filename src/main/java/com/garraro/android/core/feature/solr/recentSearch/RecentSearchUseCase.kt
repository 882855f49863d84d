/*
 * Stores and streams recently used autocomplete rows for each search filter. cacheSearch turns a
 * row into JSON with Gson and writes it through RecentSearchDao under the filter key that is
 * current when it is called. getRecentSearchObservable follows the selected filter and turns each
 * stored JSON string back into a row. Both do their work on the RxJava IO scheduler.
 */
package com.garraro.android.core.feature.solr.recentSearch

import com.google.gson.Gson
import com.garraro.android.core.domain.search.SearchParamsUseCase
import com.garraro.android.core.feature.solr.model.AutoCompleteRowEntity
import com.garraro.android.core.repo.SearchParamsRepository
import com.garraro.android.core.view.controller.SearchTypeFilter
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
    private val searchParamsUseCase: SearchParamsUseCase,
    private val gson: Gson,
    private val recentSearchDao: RecentSearchDao
) {

    /**
     * This is read from the repository on every access, so it always reflects the latest
     * selection.
     */
    private val currentFilter: SearchTypeFilter
        get() = searchParamsRepository.selectedSearchFilterType

    /**
     * switchMap drops the previous filter's query when the filter changes, so only rows stored
     * under the newest key are emitted.
     */
    fun getRecentSearchObservable() =
        searchParamsUseCase.getSelectedSearchTypeFilterObservable()
            .switchMap { searchTypeFilter ->
                recentSearchDao.getRecentSearches(searchTypeFilter.sharedPrefsKey)
                    .map { recentSearchEntityList ->
                        recentSearchEntityList.map {
                            gson.fromJson(it.jsonString, AutoCompleteRowEntity::class.java)
                        }
                    }
            }
            .subscribeOn(Schedulers.io())

    fun cacheSearch(recentSearch: AutoCompleteRowEntity, resultMax: Int): Completable {
        // The filter is captured before create, so the row uses the filter in effect when
        // cacheSearch is called, not the one in effect when the Completable is subscribed.
        val currentFilter = currentFilter
        return Completable.create { emitter ->
            val recentSearchEntity = RecentSearchEntity(
                query = recentSearch.id,
                filterType = currentFilter.sharedPrefsKey,
                jsonString = gson.toJson(recentSearch),
                timestamp = Date().time,
            )
            recentSearchDao.insert(recentSearchEntity)
            // This runs after the insert, so keepNewest already sees the new row.
            recentSearchDao.keepNewest(resultMax)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
