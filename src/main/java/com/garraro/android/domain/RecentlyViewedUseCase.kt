/*
 * Records the homes a user views and reads them back through the repository, together with the
 * sort settings for the recently viewed list. Recording is fire-and-forget: each write is
 * subscribed here and its outcome is only logged, so callers get no result or error. Reading first
 * loads the stored ids, then loads homes only when that id list is not empty. Marking a listing as
 * viewed is skipped when there is no current login.
 */
package com.garraro.android.domain

import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.RecentlyViewedRepository
import com.garraro.android.rx.util.ignoreDisposable
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "RecentlyViewedUseCase"

@Singleton
class RecentlyViewedUseCase @Inject constructor(
    private val recentlyViewedRepository: RecentlyViewedRepository,
    private val loginManager: LoginManager
) {

    /**
     * A null home records nothing.
     */
    fun addRecentlyViewedMapMarker(home: IHome?) {
        if (home == null) return

        // Rentals are keyed by property id and other homes by listing id, and a null id records
        // nothing.
        val id = if (home.isRental) home.propertyId else home.listingId
        id?.let {
            recentlyViewedRepository.addRecentlyViewedMapMarker(it)
        }
    }

    /**
     * The two ids are recorded on their own, so a null listingId skips only the listing write.
     */
    fun addRecentlyViewedProperty(home: IHome) {
        addRecentlyViewedListingId(home.listingId)
        addRecentlyViewedPropertyId(home.propertyId)
    }

    /**
     * The stored listing ids arrive as a Single and flatMap chains the home lookup onto them, so
     * an empty id list returns an empty result without calling getRecentlyViewedListings.
     */
    fun getRecentlyViewedListings(): Single<List<IHome>> =
        recentlyViewedRepository.listingIDs.flatMap {
            if (it.isEmpty()) {
                Single.just(emptyList<IHome>())
            } else {
                recentlyViewedRepository.getRecentlyViewedListings(it)
            }
        }

    /**
     * Works like getRecentlyViewedListings, but with property ids and the property lookup.
     */
    fun getRecentlyViewedProperties(): Single<List<IHome>> =
        recentlyViewedRepository.propertyIds.flatMap {
            if (it.isEmpty()) {
                Single.just(emptyList<IHome>())
            } else {
                recentlyViewedRepository.getRecentlyViewedProperties(it)
            }
        }

    fun isSortReversed(): Boolean = recentlyViewedRepository.isSortReversed()

    private fun setSortReverse(value: Boolean) = recentlyViewedRepository.setSortReverse(value)

    fun getSearchResultSortMethod(): SearchResultSortMethod? =
        recentlyViewedRepository.searchResultSortMethod

    private fun setSearchResultSortMethod(value: SearchResultSortMethod?) {
        recentlyViewedRepository.searchResultSortMethod = value
    }

    /**
     * The two private setters are reached through this method, so the reverse flag and the sort
     * method are written together, and a null method cannot be set from here.
     */
    fun setSortMethod(reverseSort: Boolean, searchResultSortMethod: SearchResultSortMethod) {
        setSortReverse(reverseSort)
        setSearchResultSortMethod(searchResultSortMethod)
    }

    private fun addRecentlyViewedListingId(id: Long?) {
        id?.let {
            // The write is subscribed here and its disposable is dropped, so the caller cannot
            // cancel it and any failure is only logged.
            recentlyViewedRepository.addRecentlyViewedListingId(id).cache().subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Problem adding home with listingId: $id to recently viewed")
                },
                onComplete = {
                    Logger.d(LOG_TAG, "Home with listingId: $id added to recently viewed")
                }
            ).ignoreDisposable()
        }
    }

    private fun addRecentlyViewedPropertyId(id: Long) {
        // Homes without a known property id are not recorded
        val unknownPropertyId = IHome.UNKNOWN_PROPERTY_ID
        // If UNKNOWN_PROPERTY_ID is null, every id is recorded.
        if (unknownPropertyId != null && id == unknownPropertyId) return

        recentlyViewedRepository.addRecentlyViewedPropertyId(id).cache().subscribeBy(
            onError = {
                Logger.exception(LOG_TAG, "Problem adding home with propertyId: $id to recently viewed")
            },
            onComplete = {
                Logger.d(LOG_TAG, "Home with propertyId: $id added to recently viewed")
            }
        ).ignoreDisposable()
    }

    /**
     * With no current login this completes at once and the repository is not called.
     */
    fun markListingAsViewed(id: Long): Completable =
        if (loginManager.getCurrentLogin() == null) {
            Completable.complete()
        } else {
            recentlyViewedRepository.markListingAsViewed(id)
        }

    companion object {
        const val RECENTLY_VIEWED_LIMIT = 30
    }
}
