/*
 * Holds the homes from one map search and caches their sorted order until the home list is
 * replaced or extended, which clears the base class's derived lists. Region, out-of-area and
 * too-large-viewport state are set from outside, and this class only ever turns the two flags on.
 * Factories build instances from a home list or a search protobuf.
 */
package com.garraro.android.core.model.homes

import android.location.Location
import com.garraro.android.core.model.AbstractMappableHomeResultSet
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.Region
import com.garraro.android.core.model.map.GISClusterMarker
import redfin.search.protos.HomeSearchResult

class GISHomeSearchResult : AbstractMappableHomeResultSet<GISHome>() {
    var numMatchedHomes: Int? = null
        private set

    @Transient
    private var mRegion: Region? = null
    private var mOutOfArea = false
    private var mViewportTooLarge = false

    /**
     * Replacing the list clears each cached derived list, so the next read rebuilds from the new
     * homes.
     */
    var homes: MutableList<GISHome> = mutableListOf<GISHome>()
        set(value) {
            mappableHomes = listOf()
            sortedResults = listOf()
            lastVisibleResults = listOf()
            field = value
        }

    /**
     * Sorts lazily with the base comparator, or keeps the raw list when it returns null; with no
     * homes the cache stays empty, so each call recomputes.
     */
    override fun getResults(currentLocation: Location?, login: Login?): List<GISHome> =
        sortedResults.ifEmpty {
            sortedResults = getComparator(
                location = currentLocation,
                login = login
            )?.let {
                homes.sortedWith(it)
            } ?: homes

            sortedResults
        }

    /**
     * If any visible marker is a cluster, every sorted home counts as visible, not just the base
     * class's visible subset.
     */
    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISHome> =
        if (lastVisibleHomeMarkers?.firstOrNull { it is GISClusterMarker } != null) {
            getResults(currentLocation, login).toList()
        } else {
            super.getLastVisibleResults(currentLocation, login)
        }

    override fun getRegionToMap() = mRegion

    override fun setRegionToMap(regionToMap: Region?) {
        mRegion = regionToMap
    }

    override fun isOutOfArea() = mOutOfArea

    fun setOutOfArea() {
        mOutOfArea = true
    }

    override fun isViewportTooLarge() = mViewportTooLarge

    fun setViewportTooLarge() {
        mViewportTooLarge = true
    }

    /**
     * Appends in place and bypasses the homes setter, so the caches are cleared here instead.
     */
    fun addToHomeList(newHomes: List<GISHome>) {
        mappableHomes = listOf()
        sortedResults = listOf()
        lastVisibleResults = listOf()
        homes.addAll(newHomes)
    }

    companion object {
        fun fromHomes(
            homes: List<GISHome>,
            numMatchedHomes: Int? = null,
        ) = GISHomeSearchResult()
            .apply { this.homes = homes.filterNotNull().toMutableList() }
            .apply { this.numMatchedHomes = numMatchedHomes }

        /**
         * A null proto yields an empty result whose numMatchedHomes stays null.
         */
        fun fromProtoResult(
            protoHomeSearchResult: HomeSearchResult?,
        ): GISHomeSearchResult =
            protoHomeSearchResult?.let { proto ->
                fromHomes(
                    homes = proto.homesList.map { GISProtoHomeWrapper(it) },
                    numMatchedHomes = proto.numMatchedHomes.value,
                )
            } ?: GISHomeSearchResult()
    }
}
