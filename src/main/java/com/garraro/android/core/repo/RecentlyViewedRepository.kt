/*
 * Keeps track of the homes and properties a user has viewed recently, and stores the sort settings
 * for that list. Listing and property IDs are written to and read from separate DAO tables on the
 * IO scheduler. The stored IDs are then passed back in to fetch full home data from
 * RecentlyViewedService. Callers read the IDs first and feed them to the matching fetch method.
 * Map markers go only into an in-memory cache on AppState, and sort order and method are kept in
 * RecentlyViewedSPAO.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISProtoHomeWrapper
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.RecentlyViewedService
import com.garraro.android.core.util.time.InstantUtil
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO
import com.garraro.android.persistence.room.entity.RecentlyViewedEntity
import com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity
import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the storage of and access to Recently Viewed homes and properties.
 * Homes are stored via ID. Recent Viewed is stored via sqlite.
 */
@Singleton
class RecentlyViewedRepository @Inject constructor(
    private val recentlyViewedDAO: RecentlyViewedDAO,
    private val recentlyViewedPropertyDAO: RecentlyViewedPropertyDAO,
    private val recentlyViewedService: RecentlyViewedService,
    private val recentlyViewedSPAO: RecentlyViewedSPAO,
    private val instantUtil: InstantUtil,
    private val appState: AppState
) {

    fun addRecentlyViewedMapMarker(key: Long) {
        // Only the key matters here; the cache entry is stored with a null value.
        appState.recentlyViewedHomesCache.put(key, null)
    }

    fun addRecentlyViewedListingId(listingId: Long): Completable {
        // Completable.create is lazy, so nothing is inserted until something subscribes. The
        // timestamp is taken at that moment, not when this method is called.
        return Completable.create {
            recentlyViewedDAO.insertRecentlyViewed(RecentlyViewedEntity(listingId, instantUtil.nowInEpochMilli), 30)
            it.onComplete()
        }
        .subscribeOn(Schedulers.io())
    }

    fun getListingIDs(): Single<List<Long>> {
        // The DAO query is moved onto the IO scheduler so callers can subscribe from the main
        // thread.
        return recentlyViewedDAO.getRecentlyViewed()
            .subscribeOn(Schedulers.io())
    }

    fun addRecentlyViewedPropertyId(propertyId: Long): Completable {
        return Completable.create {
            recentlyViewedPropertyDAO.insertRecentlyViewed(RecentlyViewedPropertyEntity(propertyId, instantUtil.nowInEpochMilli), 30)
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
    }

    fun getPropertyIds(): Single<List<Long>> {
        return recentlyViewedPropertyDAO.getRecentlyViewed()
            .subscribeOn(Schedulers.io())
    }

    fun getRecentlyViewedListings(listingIDList: List<Long>): Single<List<IHome>> {
        // IDs are sent as one comma-separated parameter, so [12, 34] becomes "12,34". Unlike the
        // DAO methods, no scheduler is applied here.
        val listingIdsParam = listingIDList.joinToString(",")
        return recentlyViewedService.getRecentlyViewedHomes(listingIdsParam)
            .map { it.recentViewedHomes }
    }

    fun getRecentlyViewedProperties(propertyIDList: List<Long>): Single<List<IHome>> {
        val propertyIdsParam = propertyIDList.joinToString(",")
        return recentlyViewedService.getRecentlyViewedProperties(propertyIdsParam)
            .map { it.resultsList.map { home -> GISProtoHomeWrapper(home) } }
    }

    fun isSortReversed(): Boolean {
        return recentlyViewedSPAO.isReversed
    }

    fun setSortReverse(reverseSort: Boolean) {
        recentlyViewedSPAO.isReversed = reverseSort
    }

    fun getSearchResultSortMethod(): SearchResultSortMethod {
        val storedSortMethod = recentlyViewedSPAO.searchMethod
        // Enum.valueOf throws IllegalArgumentException if the stored string is not the exact name
        // of a SearchResultSortMethod constant.
        return SearchResultSortMethod.valueOf(storedSortMethod)
    }

    fun setSearchResultSortMethod(searchResultSortMethod: SearchResultSortMethod) {
        // Stores the enum name so that valueOf in the getter can turn it back into the same
        // constant.
        recentlyViewedSPAO.searchMethod = searchResultSortMethod.name
    }

    fun markListingAsViewed(listingId: Long): Completable {
        return recentlyViewedService.markListingAsViewed(listingId.toString())
            .doOnSubscribe {
                appState.updateGISPersonalizationViewedListings(listingId)
            }
    }

}
