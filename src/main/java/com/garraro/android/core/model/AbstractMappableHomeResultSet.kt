/*
 * Narrows a home search result set to what the map shows and to what can be plotted.
 * getLastVisibleResults copies the full results and keeps only homes whose ids appear on the last
 * visible markers, descending into cluster markers through their left and right children. It then
 * appends marker homes not already in the list and re-sorts with the inherited comparator when one
 * exists. getResultsToMap filters the results to one located, enabled home per property id and
 * caches that list in the inherited mappableHomes field, which the base class empties whenever the
 * sort method changes.
 */
package com.garraro.android.core.model

import android.location.Location

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.map.ClusterMarker
import com.garraro.android.core.model.map.GISClusterMarker
import com.garraro.android.core.model.map.HomeMarker

abstract class AbstractMappableHomeResultSet<T : IHome> : AbstractMappableSearchResultSet<T>() {

    /**
     * Returns the results limited to and extended with the homes on the last visible
     * markers, re-sorted with the current comparator.
     */
    override fun getLastVisibleResults(location: Location?, login: Login?): List<T> {
        // toMutableList builds a new list, so the removals and additions below leave the list
        // returned by getResults unchanged.
        val homesWithMapMarkers = getResults(location, login)
            .toMutableList()
        // Read once into a local so the null and empty checks apply to the same collection even if
        // the field is replaced meanwhile.
        val visibleMarkers = lastVisibleHomeMarkers
        if (visibleMarkers != null && !visibleMarkers.isEmpty()) {
            // Don't update if we are showing a GIS cluster.
            if (homesWithMapMarkers.isEmpty() || homesWithMapMarkers[0] !is GISClusterMarker) {
                updateWithVisibleHomes(homesWithMapMarkers)
                val comparator = getComparator(location, login)
                if (comparator != null) {
                    // Nulls are dropped first because the comparator is typed on IHome; the sorted
                    // list is a new list.
                    return homesWithMapMarkers.filterNotNull().sortedWith(comparator)
                }
            }
        }
        // With no visible markers, or no comparator, the list keeps the order getResults gave it.
        return homesWithMapMarkers
    }

    private fun updateWithVisibleHomes(homes: MutableList<T>) {
        // The id list and the home list grow together; the id list is what stops a home reached
        // through two markers from being collected twice.
        val resultIDs = ArrayList<Long>()
        val mapHomes = ArrayList<IHome>()
        val visibleMarkers = lastVisibleHomeMarkers
        if (visibleMarkers != null) {
            for (mapMarker in visibleMarkers) {
                getVisibleHomes(resultIDs, mapHomes, mapMarker)
            }
        }
        // Removal runs before addition, so homes that come only from markers end up at the tail;
        // e.g. results with ids 1, 2, 3 and markers holding homes 2 and 5 give 2, then 5.
        removeNonVisibleHomes(homes, resultIDs)
        addMapHomes(homes, mapHomes)
    }

    /**
     * For a cluster, the left and right subtrees are collected before the cluster's own homes, so
     * the first occurrence of an id is the deepest-left one.
     */
    private fun getVisibleHomes(
        ids: MutableList<Long>,
        homes: MutableList<IHome>,
        homeMarker: HomeMarker
    ) {
        // recursive if cluster.
        if (homeMarker is ClusterMarker) {
            homeMarker.left?.let { left ->
                getVisibleHomes(ids, homes, left)
            }
            homeMarker.right?.let { right ->
                getVisibleHomes(ids, homes, right)
            }
        }
        for (home in homeMarker.homes) {
            // Ids of zero or below are never collected, so results with such ids are removed as
            // not visible.
            if (home.id > 0 && !ids.contains(home.id)) {
                ids.add(home.id)
                homes.add(home)
            }
        }
    }

    private fun removeNonVisibleHomes(homes: MutableList<T>, visibleIDs: List<Long>) {
        val iter = homes.listIterator()
        while (iter.hasNext()) {
            val home = iter.next()
            // Null entries are never removed here; the caller drops them only when it sorts.
            if (home != null && !visibleIDs.contains(home.id)) {
                iter.remove()
            }
        }
    }

    private fun addMapHomes(originalHomes: MutableList<T>, homes: List<IHome>) {
        // The list is treated as holding IHome so marker homes, typed only as IHome, can be
        // appended; contains uses equals, not ids.
        val allHomes = originalHomes as MutableList<IHome>
        for (home in homes) {
            if (!allHomes.contains(home)) {
                allHomes.add(home)
            }
        }
    }

    /**
     * Builds the homes to map from the results and caches them until they are cleared.
     */
    override fun getResultsToMap(login: Login?): List<T?> {
        // An empty cache counts as not built, so a result set with no mappable homes is rebuilt on
        // every call.
        if (mappableHomes.isNotEmpty()) {
            return mappableHomes
        }
        var mappableHomes: List<T>
        // Building and storing the cache happen under the instance lock so two builds do not
        // interleave their writes.
        synchronized(this) {
            val homes = getResults(null, login)
            mappableHomes = buildHomesToMapList(homes)
            this.mappableHomes = mappableHomes
        }
        return mappableHomes
    }

    // Drops null, disabled and unlocated homes and keeps one home per property id.
    protected fun buildHomesToMapList(original: List<T?>?): List<T> {
        var toMap: MutableList<T> = ArrayList()
        original?.let {
            val resultSet = it.toList()
            val iter = resultSet.filterNotNull().iterator()
            while (iter.hasNext()) {
                val home = iter.next()
                // Disabled homes and homes without a geo point cannot be placed on the map.
                if (!home.isDisabled && home.geoPoint != null) {
                    toMap.add(home)
                }
            }
            val noDupsSet: MutableSet<Any?> = HashSet<Any?>()
            val tempMap: MutableList<T> = ArrayList()
            for (element in toMap) {
                // HashSet.add returns false for a property id already seen, so the first home in
                // result order wins; e.g. homes A and B both with property id 7 keep only A, and
                // all null property ids share one slot.
                if (noDupsSet.add(element.propertyId)) {
                    tempMap.add(element!!)
                }
            }
            toMap = tempMap
        }
        return toMap
    }

    override fun isViewportTooLarge(): Boolean = false

    companion object {
        private const val LOG_TAG = "AbstractMappableHomeResultSet"
    }
}
