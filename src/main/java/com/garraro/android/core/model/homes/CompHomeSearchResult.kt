/*
 * Treats the first home in the list as the subject and the remaining ones as its comparables, and
 * sorts them for display. getResults caches its sorted output, so clearSortedResults must be
 * called after the sort settings change for a new order to appear.
 */
package com.garraro.android.core.model.homes

import android.location.Location

import com.garraro.android.core.model.AbstractMappableHomeResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.util.Util

import java.io.Serializable
import java.util.ArrayList
import java.util.Collections

class CompHomeSearchResult(
    private val homes: List<IHome?> = listOf<IHome?>()
) : AbstractMappableHomeResultSet<IHome>(), Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }

    val currentHome: IHome?
        get() {
            return if (Util.isEmpty(homes)) {
                null
            } else homes.firstOrNull()
        }
    /**
     * For homes [A, B, C], this gives [B, C].
     */
    val compHomes: List<IHome?>
        get() {
            return if (homes.isEmpty()) {
                listOf<IHome?>()
            } else homes.subList(1, homes.size)
        }

    fun clearSortedResults() {
        sortedResults = listOf()
        mappableHomes = listOf()
    }

    override fun getResults(currentLocation: Location?, login: Login?): List<IHome> {
        // The cache test is emptiness, so an empty result is re-sorted on each call, and location
        // and login only matter on a miss.
        if (!sortedResults.isEmpty()) {
            return sortedResults
        }
        val comparator =
            if (reverseSort) sortMethod?.getReverseComparator(currentLocation, login)
            else sortMethod?.getComparator(currentLocation, login)
        val resultsCopy: List<IHome> = ArrayList<IHome>(homes.filterNotNull())
        Collections.sort<IHome>(resultsCopy, comparator)
        sortedResults = resultsCopy
        return sortedResults
    }
}
