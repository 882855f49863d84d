/*
 * Loads the recently viewed homes and sorts them by the sort choice stored in the recently viewed
 * use case, using the device location when one is found. getRecentlyViewedListings zips a location
 * lookup, capped at three seconds, with the stored listings and sorts once both have emitted. The
 * location's provider string tells the sort step whether the position came from a lookup. Errors
 * are logged and still reach the subscriber.
 */
package com.garraro.android.viewmodel

import android.annotation.SuppressLint
import android.location.Location
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RecentlyViewedUseCase
import com.garraro.android.domain.RedfinLocationManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.SearchResultSortMethod
import com.garraro.android.model.homes.IHome
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecentlyViewedActivityViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val locationManager: RedfinLocationManager,
    private val loginManager: LoginManager
) : BaseViewModel(statsDUseCase) {

    /**
     * Stores the choice in the use case, where lastSortMethod, isLastSortReversed and the sort
     * step in getRecentlyViewedListings read it back.
     */
    fun setSortMethod(reverseSort: Boolean, searchResultSortMethod: SearchResultSortMethod) {
        recentlyViewedUseCase.setSortMethod(reverseSort, searchResultSortMethod)
    }

    val lastSortMethod: SearchResultSortMethod
        get() = recentlyViewedUseCase.searchResultSortMethod

    val isLastSortReversed: Boolean
        get() = recentlyViewedUseCase.isSortReversed

    @SuppressLint("MissingPermission")
    fun getRecentlyViewedListings(): Single<List<IHome>> {
        val recentlyViewedProperties = recentlyViewedUseCase.recentlyViewedProperties
        // A lookup that takes longer than three seconds becomes an error, which the onErrorReturn
        // below replaces with an unmarked location.
        return Single.zip(
            locationManager.currentLocation.timeout(3L, TimeUnit.SECONDS)
                .map { results ->
                    Location(VALID_LOCATION).apply {
                        results.getOrNull?.let {
                            latitude = it.latitude
                            longitude = it.longitude
                        }
                    }
                }
                // A failed lookup yields a location without the valid provider marker, sorted as if no location were known
                .onErrorReturn { Location("") },
            recentlyViewedProperties,
            BiFunction<Location, List<IHome>, List<IHome>> { location, homes ->
                val validLocation = if (location.provider == VALID_LOCATION) location else null
                // The sort settings are read when both sources have emitted, so a change made
                // before then still applies.
                val sortMethod = lastSortMethod
                val comparator = if (isLastSortReversed) sortMethod.getReverseComparator(validLocation, loginManager.currentLogin) else sortMethod.getComparator(validLocation, loginManager.currentLogin)
                homes.sortedWith(comparator)
            }
        ).doOnError { Logger.exception(it) }
    }

    private companion object {
        /**
         * Used only as a provider marker, separating looked-up locations from the fallback one.
         */
        const val VALID_LOCATION = "validLocation"
    }
}
