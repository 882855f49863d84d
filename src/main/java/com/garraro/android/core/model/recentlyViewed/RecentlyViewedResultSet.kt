/*
 * Wraps a nullable list of recently viewed homes and returns them with nulls dropped, sorted when
 * a comparator exists.
 */
package com.garraro.android.core.model.recentlyViewed

import android.location.Location
import com.garraro.android.core.model.AbstractMappableHomeResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome

class RecentlyViewedResultSet(
    private val recentlyViewedHomes: List<IHome?>?
) : AbstractMappableHomeResultSet<IHome>() {

    override fun getResults(
        currentLocation: Location?,
        login: Login?
    ): List<IHome> {
        // Sorting runs only while sortedResults is empty, so later location or login changes don't
        // re-sort, and an empty result is rebuilt on each call.
        if (sortedResults.isEmpty()) {
            val homes = recentlyViewedHomes?.filterNotNull() ?: emptyList()
            val comparator = getComparator(currentLocation, login)
            sortedResults = if (comparator != null) homes.sortedWith(comparator) else homes
        }
        return sortedResults
    }

    fun getSearchResults() = recentlyViewedHomes
}
