/*
 * Narrows a result list to the homes under the map's last visible markers, and builds a
 * deduplicated list of homes to plot. getLastVisibleResults fetches the results and, when visible
 * markers are set, walks every marker tree to collect home IDs. It then removes results whose ID
 * is not among them, appends marker homes not yet listed, and sorts with the parent's comparator.
 * getResultsToMap caches its filtered list in mappableHomes, which the parent's setSortMethod
 * clears.
 */
package com.garraro.android.model

import android.location.Location

import com.garraro.android.model.homes.IHome
import com.garraro.android.model.map.ClusterMarker
import com.garraro.android.model.map.GISClusterMarker
import com.garraro.android.model.map.HomeMarker

/**
 * Base class for result sets whose results are homes that can be shown on a map.
 */
public abstract class AbstractMappableHomeResultSet<T : IHome>() : AbstractMappableSearchResultSet<T>() {
    override fun getLastVisibleResults(currentLocation: Location?, userAccessLevel: Login?): List<T?> {
        val list: MutableList<T?> = getResults(currentLocation, userAccessLevel).toMutableList()
        if (lastVisibleHomeMarkers != null && lastVisibleHomeMarkers!!.isNotEmpty()) {
            // A list headed by a GISClusterMarker is returned as fetched, unfiltered and unsorted.
            if (!(list.isNotEmpty() && list[0] is GISClusterMarker)) {
                updateWithVisibleHomes(list)
                val comparator = getComparator(currentLocation, userAccessLevel)
                return if (comparator != null) {
                    // Nulls are dropped only when sorting; with no comparator the filtered list is
                    // returned as is, nulls included.
                    list.filterNotNull().sortedWith(comparator)
                } else list
            }
        }
        return list
    }

    private fun updateWithVisibleHomes(results: MutableList<T?>) {
        val visibleHomeIds: MutableList<Long> = ArrayList()
        val mapHomes: MutableList<IHome> = ArrayList()
        if (lastVisibleHomeMarkers != null) {
            for (homeMarker in lastVisibleHomeMarkers!!) {
                getVisibleHomes(visibleHomeIds, mapHomes, homeMarker)
            }
        }
        removeNonVisibleHomes(results, visibleHomeIds)
        addMapHomes(results, mapHomes)
    }

    /**
     * A cluster recurses into left, then right, before its own homes, so IDs are collected depth
     * first. A home with an id of 0 or below, or an ID already seen, is skipped, which keeps ids
     * and homes the same length.
     */
    private fun getVisibleHomes(ids: MutableList<Long>, homes: MutableList<IHome>, homeMarker: HomeMarker) {
        if (homeMarker is ClusterMarker) {
            if (homeMarker.left != null) {
                getVisibleHomes(ids, homes, homeMarker.left)
            }
            if (homeMarker.right != null) {
                getVisibleHomes(ids, homes, homeMarker.right)
            }
        }
        for (home in homeMarker.homes) {
            if (home.id > 0 && !ids.contains(home.id)) {
                ids.add(home.id)
                homes.add(home)
            }
        }
    }

    private fun removeNonVisibleHomes(results: MutableList<T?>, visibleIDs: List<Long>) {
        val iter = results.iterator()
        while (iter.hasNext()) {
            val home: T? = iter.next()
            // Null entries stay. A result with an id of 0 or below is always removed, because
            // getVisibleHomes never records such IDs.
            if (home != null && !visibleIDs.contains(home.id)) {
                iter.remove()
            }
        }
    }

    private fun addMapHomes(results: MutableList<T?>, homes: List<IHome>) {
        for (home in homes) {
            if (!results.contains(home)) {
                results.add(home as T)
            }
        }
    }

    override fun getResultsToMap(login: Login?): List<T> {
        // An empty cache looks the same as no cache, so a build that yields no homes is redone on
        // every call.
        if (mappableHomes.isNotEmpty()) {
            return mappableHomes
        }
        val homesToMap: List<T>
        synchronized(this) { homesToMap = buildHomesToMapList(getResults(null, login)).also { mappableHomes = it } }
        return homesToMap
    }

    override fun isViewportTooLarge(): Boolean {
        return false
    }

    protected fun buildHomesToMapList(original: List<T?>?): List<T> {
        var homesToMap: List<T> = emptyList()
        if (original != null) {
            homesToMap = original
                .filterNotNull()
                .filter { !it.isDisabled && null != it.geoPoint }

            val propertyIDs: HashSet<Long?> = HashSet()
            val results: ArrayList<T> = ArrayList()
            for (home in homesToMap) {
                // Keeps the first home for each propertyId: property IDs 5, 7, 5 keep only the
                // first two homes. A null propertyId is kept once, because a HashSet holds a
                // single null.
                if (propertyIDs.add(home.propertyId)) {
                    results.add(home)
                }
            }

            homesToMap = results
        }
        return homesToMap
    }

    companion object {
        private val LOG_TAG = AbstractMappableHomeResultSet::class.java.simpleName
    }
}
