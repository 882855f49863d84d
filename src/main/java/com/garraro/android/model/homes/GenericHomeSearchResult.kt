/*
 * Serializable result set of plain IHome entries that sorts newHomes on request with the inherited
 * sortMethod, ascending or reversed. The sorted copy is cached until newHomes is reassigned.
 */
package com.garraro.android.model.homes

import android.location.Location
import com.garraro.android.model.AbstractMappableHomeResultSet
import com.garraro.android.model.Login
import java.io.Serializable

class GenericHomeSearchResult : AbstractMappableHomeResultSet<IHome>(), Serializable {

    var newHomes: List<IHome> = listOf()
        set (value) {
            field = value
            this.sortedResults = listOf()
            this.mappableHomes = listOf()
        }

    override fun getResults(currentLocation: Location?, login: Login?): List<IHome> {
        if (sortedResults.isNotEmpty()) {
            return sortedResults
        }
        val workingResults: MutableList<IHome> = newHomes.toMutableList()
        // reverseSort picks the reverse comparator; a null sortMethod or comparator leaves the
        // copy in newHomes order.
        if (reverseSort) {
            sortMethod?.getReverseComparator(currentLocation, login)?.let { workingResults.sortWith(it) }
        } else {
            sortMethod?.getComparator(currentLocation, login)?.let { workingResults.sortWith(it) }
        }
        sortedResults = workingResults
        return sortedResults
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps stored forms readable while the class layout is
         * unchanged.
         */
        private const val serialVersionUID: Long = 1L
    }
}
