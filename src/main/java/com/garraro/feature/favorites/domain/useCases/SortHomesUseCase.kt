/*
 * Sorts favorite homes with the comparator chosen by a SearchResultSortMethod, giving it the last
 * known location and the current login. The location is looked up first, with any exception turned
 * into null. The comparator is then picked by direction and applied to a sorted copy of the input.
 */
package com.garraro.feature.favorites.domain.useCases

import android.location.Location
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.repo.LocationRepository
import com.garraro.android.core.util.extensions.toLocation
import com.garraro.android.rx.util.await
import javax.inject.Inject

class SortHomesUseCase @Inject constructor(
    private val locationRepository: LocationRepository,
    private val loginManager: LoginManager,
) {
    suspend operator fun invoke(
        homes: List<GISHome>,
        sortMethod: SearchResultSortMethod,
        isReversed: Boolean,
    ): List<GISHome> {
        // Empty input returns at once, skipping the location lookup.
        if (homes.isEmpty()) return homes
        // Sorting still works without a location, so lookup failures are ignored
        val currentLocation: Location? =
            try {
                locationRepository.getLastKnownLocation().await().getOrNull?.toLocation()
            } catch (e: Exception) {
                null
            }
        val currentLogin = loginManager.currentLogin
        val comparator =
            if (isReversed) {
                // The reversed order comes from the sort method's own reverse comparator rather
                // than from reversing the sorted result.
                sortMethod.getReverseComparator(currentLocation, currentLogin)
            } else {
                sortMethod.getComparator(currentLocation, currentLogin)
            }
        return homes.sortedWith(comparator!!)
    }
}
