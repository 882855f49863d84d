/*
 * Records which listings and properties the user has viewed and fetches their details, with the
 * local store kept apart from the network calls. Each id is saved as an entity with the current
 * epoch-millis time through a Room DAO, and the saved ids can later be read back and sent to the
 * service as one comma-joined string. Sort direction and sort method are kept in a preferences
 * object, and the shared AppState is updated for map markers and for listings marked as viewed.
 */
package com.garraro.android.repo

import com.garraro.android.model.AppState
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.GISProtoHomeWrapper
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.RecentlyViewedService
import com.garraro.android.persistence.room.dao.RecentlyViewedDAO
import com.garraro.android.persistence.room.dao.RecentlyViewedPropertyDAO
import com.garraro.android.persistence.room.entity.RecentlyViewedEntity
import com.garraro.android.persistence.room.entity.RecentlyViewedPropertyEntity
import com.garraro.android.persistence.room.spao.RecentlyViewedSPAO
import com.garraro.android.util.time.InstantUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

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
        // Puts the key in the shared cache map with a null value, so the key is present with no
        // home object attached.
        appState.recentlyViewedHomesCache[key] = null
    }

    /**
     * The insert runs only when the Completable is subscribed, on the io scheduler. If the DAO
     * throws, Completable.create sends the error to onError. The value 30 is passed to the DAO as
     * its maximum count.
     */
    fun addRecentlyViewedListingId(listingId: Long): Completable = Completable.create { emitter ->
        recentlyViewedDAO.insertRecentlyViewed(
            recentlyViewedEntity = RecentlyViewedEntity(listingId, instantUtil.getNowInEpochMilli()),
            maxNumRecentlyViewed = 30
        )
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())

    /**
     * Each read builds a new Single, so every subscriber queries the DAO again.
     */
    val listingIDs: Single<List<Long>>
        get() = recentlyViewedDAO.getRecentlyViewed().subscribeOn(Schedulers.io())

    fun addRecentlyViewedPropertyId(propertyId: Long): Completable = Completable.create { emitter ->
        recentlyViewedPropertyDAO.insertRecentlyViewed(
            RecentlyViewedPropertyEntity(propertyId, instantUtil.getNowInEpochMilli()),
            30
        )
        emitter.onComplete()
    }.subscribeOn(Schedulers.io())

    val propertyIds: Single<List<Long>>
        get() = recentlyViewedPropertyDAO.getRecentlyViewed().subscribeOn(Schedulers.io())

    /**
     * Ids are joined with commas, e.g. [12, 34] becomes "12,34". No scheduler is set here, so
     * threading is left to the service and the caller.
     */
    fun getRecentlyViewedListings(listingIDList: List<Long>): Single<List<IHome>> =
        recentlyViewedService.getRecentlyViewedHomes(listingIDList.joinToString(","))
            .map { listings -> listings.recentViewedHomes }

    /**
     * Each protobuf result is wrapped in GISProtoHomeWrapper, so both fetch methods return
     * List<IHome>.
     */
    fun getRecentlyViewedProperties(propertyIDList: List<Long>): Single<List<IHome>> =
        recentlyViewedService.getRecentlyViewedProperties(propertyIDList.joinToString(","))
            .map { it.resultsList.map { property -> GISProtoHomeWrapper(property) } }

    val isSortReversed: Boolean
        get() = recentlyViewedSPAO.isReversed

    fun setSortReverse(reverseSort: Boolean) {
        recentlyViewedSPAO.isReversed = reverseSort
    }

    /**
     * The setter stores the enum name and the getter reads it back with valueOf, which throws
     * IllegalArgumentException if the stored text matches no constant.
     */
    var searchResultSortMethod: SearchResultSortMethod
        get() = SearchResultSortMethod.valueOf(recentlyViewedSPAO.searchMethod)
        set(searchResultSortMethod) {
            recentlyViewedSPAO.searchMethod = searchResultSortMethod.name
        }

    /**
     * doOnSubscribe updates AppState as soon as the request is subscribed, before any response
     * arrives, so the update also happens when the request fails.
     */
    fun markListingAsViewed(listingId: Long): Completable = recentlyViewedService.markListingAsViewed(listingId = listingId.toString())
        .doOnSubscribe { appState.updateGISPersonalizationViewedListings(listingId) }
}
