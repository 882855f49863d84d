/*
 * Holds a list of homes and returns them sorted by the inherited sort method, caching the sorted
 * list until newHomes is replaced.
 */
package com.garraro.android.core.model.homes

import android.location.Location
import com.garraro.android.core.model.AbstractMappableHomeResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchResultSortMethod
import java.io.Serializable

class GenericHomeSearchResult : AbstractMappableHomeResultSet<IHome>(), Serializable {
    companion object {

        private const val serialVersionUID = 1L
    }

    var newHomes: List<IHome> = emptyList()
        set(value) {
            field = value
            sortedResults = emptyList()
            mappableHomes = emptyList()
        }

    override fun getResults(currentLocation: Location?, login: Login?): List<IHome> {
        // An empty cache counts as not yet sorted, so an empty newHomes is re-sorted on each call;
        // a filled cache is returned whatever location or login is passed.
        if (sortedResults.isNotEmpty()) {
            return sortedResults
        }

        // Sorts a copy, so newHomes keeps its order.
        val resultList = newHomes.toMutableList()
        val resultComparator =
            if (reverseSort) {
                sortMethod?.getReverseComparator(currentLocation, login)
            } else {
                sortMethod?.getComparator(currentLocation, login)
            }

        // With no sort method set, the results keep the order of newHomes.
        if (resultComparator != null) {
            resultList.sortWith(resultComparator)
        }

        sortedResults = resultList

        return sortedResults
    }
}
