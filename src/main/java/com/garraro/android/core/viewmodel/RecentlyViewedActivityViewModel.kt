/*
 * Builds the recently viewed homes list, sorted by the sort method and direction kept in the use
 * case. getRecentlyViewedListings zips a location lookup with the use case's property list. The
 * location branch never fails: it tags a resolved location with VALID_LOCATION as its provider and
 * turns any error into one with an empty provider. The zip function reads that tag to choose
 * between the location and null. It then sorts with the comparator for the stored method, passing
 * the current login.
 */
package com.garraro.android.core.viewmodel

import android.location.Location
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RecentlyViewedUseCase
import com.garraro.android.core.domain.RedfinLocationManager
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecentlyViewedActivityViewModel @Inject constructor(
    private val recentlyViewedUseCase: RecentlyViewedUseCase,
    private val locationManager: RedfinLocationManager,
    private val loginManager: LoginManager,
) : BaseViewModel() {

    /**
     * Stores the choice in the use case, so later lists and the two getters below read it back
     * from there.
     */
    fun setSortMethod(reverseSort: Boolean, searchResultSortMethod: SearchResultSortMethod) {
        recentlyViewedUseCase.setSortMethod(reverseSort, searchResultSortMethod)
    }

    val lastSortMethod: SearchResultSortMethod get() = recentlyViewedUseCase.searchResultSortMethod

    val isLastSortReversed: Boolean get() = recentlyViewedUseCase.isSortReversed

    /**
     * Timeouts and location errors are absorbed in the location branch, so only a failure from the
     * property source reaches the error log.
     */
    fun getRecentlyViewedListings(): Single<List<IHome>> {
        return Single.zip(
            locationManager.getCurrentLocation()
                .timeout(3, TimeUnit.SECONDS)
                .map {
                    // The provider string serves as a flag that the zip function checks to tell a
                    // usable location from the error fallback.
                    val location = Location(VALID_LOCATION)
                    it.getOrNull?.let { getOrDefault ->
                        location.latitude = getOrDefault.latitude
                        location.longitude = getOrDefault.longitude
                    }
                    location
                }
                // An empty provider marks the location as unavailable
                .onErrorReturn {
                    Location("")
                },
            recentlyViewedUseCase.getRecentlyViewedProperties(),
            { location, homes ->
                val validLocation = if (location.provider == VALID_LOCATION) location else null
                // The direction flag is read when the lists are combined, not when the call is
                // made, so a sort changed in between still applies.
                val comparator = if (isLastSortReversed) {
                    lastSortMethod.getReverseComparator(validLocation, loginManager.currentLogin)
                } else {
                    lastSortMethod.getComparator(validLocation, loginManager.currentLogin)
                }

                homes.sortedWith(comparator!!)
            }
        ).doOnError { Logger.exception(it) }
    }

    private companion object {
        @Deprecated("Use sealed class to determine location status")
        const val VALID_LOCATION = "validLocation"
    }
}
