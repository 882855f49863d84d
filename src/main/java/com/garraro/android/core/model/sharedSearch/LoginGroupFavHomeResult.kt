/*
 * Keeps favorite homes and serves them through getResults, which sorts a copy once and reuses it
 * while the inherited sortedResults is non-empty; updateConversation writes onto matching homes in
 * both lists.
 */
package com.garraro.android.core.model.sharedSearch

import android.location.Location

import com.garraro.android.core.model.AbstractMappableHomeResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchResultSortMethod
import com.garraro.android.core.model.homes.CorgiHome

import java.io.Serializable

/**
 * Result set of favorite homes, sorted on demand by the current sort method.
 */
class LoginGroupFavHomeResult : AbstractMappableHomeResultSet<CorgiHome>(), Serializable {

    companion object {
        private const val serialVersionUID: Long = 1
    }

    var favHomes: List<CorgiHome> = emptyList()

    override fun getResults(
        currentLocation: Location?,
        login: Login?
    ): List<CorgiHome> {
        // If favHomes is empty the cache stays empty and this sorts again on each call; later
        // changes to favHomes go unseen while the cache holds entries.
        if (sortedResults.isNotEmpty()) {
            return sortedResults
        }

        // Sorting a copy leaves favHomes in its own order.
        val unSortedResults = favHomes.toMutableList()
        val comparator = if (reverseSort) {
            sortMethod?.getReverseComparator(currentLocation, login)
        } else {
            sortMethod?.getComparator(currentLocation, login)
        }
        // With no sort method, results keep favHomes order.
        comparator?.let { unSortedResults.sortWith(it) }
        this.sortedResults = unSortedResults

        return this.sortedResults
    }

    /**
     * update the conversation for a home that exists in our in-memory search results (e.g. on the map)
     */
    fun updateConversation(propertyId: Long, conversation: List<PropertyCommentViewModel>) {
        favHomes.filter { it.propertyId == propertyId }.forEach { home ->
            home.conversation = conversation
        }

        // After getResults, the cache holds the same home objects as favHomes, so a match may be
        // set twice.
        sortedResults.filterNotNull().filter { it.propertyId == propertyId }.forEach { home ->
            home.conversation = conversation
        }
    }
}
