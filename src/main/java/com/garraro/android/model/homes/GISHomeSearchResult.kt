/*
 * Holds the homes of a map search, built from a protobuf result or a plain list. Sorted and
 * visible subsets are served through caches inherited from AbstractMappableHomeResultSet.
 * getResults keeps its first non-empty sorted list until homes is replaced or extended. The
 * out-of-area and viewport-too-large flags can only be raised and are never cleared.
 */
package com.garraro.android.model.homes

import android.location.Location
import com.garraro.android.model.AbstractMappableHomeResultSet
import com.garraro.android.model.Login
import com.garraro.android.model.Region
import com.garraro.android.model.map.GISClusterMarker
import redfin.search.protos.HomeSearchResult

/**
 * Changes to homes reset the cached [sortedResults], [lastVisibleResults] and [mappableHomes],
 * which are then recalculated on demand.
 */
class GISHomeSearchResult : AbstractMappableHomeResultSet<GISHome>() {

    /**
     * The transient backing field keeps the region out of Java serialization of this object.
     */
    @Transient private var mRegion: Region? = null

    private var mOutOfArea: Boolean = false

    private var mViewportTooLarge: Boolean = false

    var homes = mutableListOf<GISHome>()
        set (value) {
            this.mappableHomes = listOf()
            this.sortedResults = listOf()
            this.lastVisibleResults = listOf()
            field = value
        }

    override fun getResults(currentLocation: Location?, login: Login?): List<GISHome> {
        // An empty cache counts as not yet computed, so an empty homes list is re-sorted on every
        // call.
        if (sortedResults.isNotEmpty()) {
            return sortedResults
        }
        val doSort = getComparator(currentLocation, login)
        // With no comparator, the cached result is the homes list object itself rather than a
        // copy.
        val newSortedResults = if (doSort == null) homes else homes.sortedWith(doSort)
        sortedResults = newSortedResults
        return sortedResults
    }

    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISHome> {
        // Any GISClusterMarker among the last visible markers switches to the full sorted list,
        // and toList hands back a copy.
        return if (lastVisibleHomeMarkers?.find { it is GISClusterMarker } != null) {
            // Don't rely on home markers when we have clusters, they don't represent list
            getResults(currentLocation, login).toList()
        } else {
            // Let's rely on the optimization done by AbstractMappableHomeResultSet when we don't have clusters
            super.getLastVisibleResults(currentLocation, login)
        }
    }

    override var regionToMap: Region?
        get() = mRegion
        set(regionToMap) { mRegion = regionToMap }

    override fun isOutOfArea(): Boolean = mOutOfArea

    fun setOutOfArea() {
        // One-way flag: no method here sets it back to false.
        mOutOfArea = true
    }

    override fun isViewportTooLarge(): Boolean = mViewportTooLarge

    fun setViewportTooLarge() {
        mViewportTooLarge = true
    }

    /**
     * Unlike the homes setter, this appends to the existing list in place after clearing the three
     * caches.
     */
    fun addToHomeList(newHomes: List<GISHome>) {
        this.mappableHomes = listOf()
        this.sortedResults = listOf()
        this.lastVisibleResults = listOf()
        this.homes.addAll(newHomes)
    }

    companion object {
        fun fromHomes(homes: List<GISHome>): GISHomeSearchResult {
            return GISHomeSearchResult().apply {
                // filterNotNull drops nulls that Java callers could pass, and toMutableList copies
                // so later appends leave the caller's list untouched.
                this.homes = homes.filterNotNull().toMutableList()
            }
        }

        fun fromProtoResult(protoHomeSearchResult: HomeSearchResult?): GISHomeSearchResult {
            // A null proto gives an empty result; otherwise each proto home is wrapped in
            // GISProtoHomeWrapper.
            if (protoHomeSearchResult == null) {
                return GISHomeSearchResult()
            } else {
                return fromHomes(protoHomeSearchResult.homesList
                    .map { GISProtoHomeWrapper(it) })
            }
        }
    }
}
