/*
 * Records and reads the homes a user has recently viewed, all through the recently viewed
 * repository. Adding a property records its listing ID and its property ID separately, each as a
 * fire-and-forget Completable that only logs its outcome. A map marker records a single ID chosen
 * by rental status. Reads fetch the stored IDs first and query for homes only when there are any.
 * The sort direction and sort method are stored together through setSortMethod, and marking a
 * listing viewed is skipped when no one is logged in.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.RecentlyViewedRepository
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "RecentlyViewedUseCase"

@Singleton
class RecentlyViewedUseCase @Inject constructor(
    private val recentlyViewedRepository: RecentlyViewedRepository,
    private val loginManager: LoginManager,
) {

    /**
     * For a rental the property ID is recorded, otherwise the listing ID; a null home, or a null
     * listing ID on a non-rental, records nothing.
     */
    fun addRecentlyViewedMapMarker(home: IHome?) {
        home?.let {
            if (it.isRental) {
                it.propertyId
            } else {
                it.listingId
            }?.let { id -> recentlyViewedRepository.addRecentlyViewedMapMarker(id) }
        }
    }

    fun addRecentlyViewedProperty(home: IHome) {
        addRecentlyViewedListingId(home.listingId)
        addRecentlyViewedPropertyId(home.propertyId)
    }

    /**
     * An empty stored ID list short-circuits to an empty list, so the repository lookup only runs
     * with at least one ID; property IDs below follow the same pattern.
     */
    fun getRecentlyViewedListings(): Single<List<IHome>> {
        return recentlyViewedRepository.getListingIDs().flatMap { listingIDList ->
            if (listingIDList.isEmpty()) {
                Single.just(listOf())
            } else {
                recentlyViewedRepository.getRecentlyViewedListings(listingIDList)
            }
        }
    }

    fun getRecentlyViewedProperties(): Single<List<IHome>> {
        return recentlyViewedRepository.getPropertyIds().flatMap { propertyIDList ->
            if (propertyIDList.isEmpty()) {
                Single.just(listOf())
            } else {
                recentlyViewedRepository.getRecentlyViewedProperties(propertyIDList)
            }
        }
    }

    val isSortReversed: Boolean
        get() = recentlyViewedRepository.isSortReversed()

    private fun setSortReverse(reverseSort: Boolean) {
        recentlyViewedRepository.setSortReverse(reverseSort)
    }

    val searchResultSortMethod: SearchResultSortMethod
        get() = recentlyViewedRepository.getSearchResultSortMethod()

    private fun setSearchResultSortMethod(searchResultSortMethod: SearchResultSortMethod) {
        recentlyViewedRepository.setSearchResultSortMethod(searchResultSortMethod)
    }

    /**
     * The reverse flag is written before the sort method; both setters are private, so callers can
     * only change them together here.
     */
    fun setSortMethod(reverseSort: Boolean, searchResultSortMethod: SearchResultSortMethod) {
        setSortReverse(reverseSort)
        setSearchResultSortMethod(searchResultSortMethod)
    }

    private fun addRecentlyViewedListingId(listingId: Long?) {
        if (listingId == null) return

        val completable = recentlyViewedRepository.addRecentlyViewedListingId(listingId).cache()

        // Subscribed at once with the disposable discarded, so the write runs without the caller
        // waiting; a failure is only logged along with the listing ID.
        completable.subscribeBy(onError = {
            Logger.exception(
                LOG_TAG,
                "Problem adding home with listingId: $listingId to recently viewed"
            )
        }, onComplete = {
            Logger.d(
                LOG_TAG,
                "Home with listingId: $listingId added to recently viewed"
            )
        }).ignoreDisposable()
    }

    private fun addRecentlyViewedPropertyId(propertyId: Long) {
        // A property ID equal to IHome.UNKNOWN_PROPERTY_ID is skipped, so no write or log happens
        // for it.
        if (propertyId == IHome.UNKNOWN_PROPERTY_ID) return

        val completable = recentlyViewedRepository.addRecentlyViewedPropertyId(propertyId).cache()

        completable.subscribeBy(onError = {
            Logger.exception(
                LOG_TAG,
                "Problem adding home with propertyId: $propertyId to recently viewed"
            )
        }, onComplete = {
            Logger.d(
                LOG_TAG,
                "Home with propertyId: $propertyId added to recently viewed"
            )
        }).ignoreDisposable()
    }

    fun markListingAsViewed(listingId: Long): Completable {
        // With no current login this returns an already completed Completable, so callers can
        // chain it without checking the login state first.
        loginManager.currentLogin ?: return Completable.complete()

        return recentlyViewedRepository.markListingAsViewed(listingId)
    }

    companion object {
        const val RECENTLY_VIEWED_LIMIT = 30
    }
}
