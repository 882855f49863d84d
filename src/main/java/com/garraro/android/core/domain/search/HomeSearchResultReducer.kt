/*
 * Caches the latest GIS home, AVM home and cluster results plus the school markers, and turns each
 * new piece of data into a State.Loaded that combines it with what is already cached.
 * reduceHomeResult stores the GIS and cluster parts and returns null when nothing new needs
 * showing. reduceAvmResult merges AVM homes into the cached GIS homes by propertyId, so a GIS
 * result must be reduced first for the two to be combined. reduceAvmError and reduceSchools
 * republish the cached GIS and cluster results with the current school markers. clear drops the
 * cached results but keeps schoolMarkers.
 */
package com.garraro.android.core.domain.search

import android.util.LongSparseArray
import com.garraro.android.core.domain.search.HomeSearchRequestManager.State
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.domain.model.SchoolMarkerInfo
import javax.inject.Inject

class HomeSearchResultReducer @Inject constructor() {

    /**
     * Last GIS home result seen by reduceHomeResult; a new result replaces it only when it differs
     * by equality, and only a replacement triggers a republish.
     */
    var gisOnlyResult: GISHomeSearchResult? = null
    /**
     * Set only by reduceAvmResult; reduceHomeResult publishes it when there is no GIS result.
     */
    var avmOnlyResult: GISHomeSearchResult? = null
    var clusterOnlyResult: GISClusterSearchResultSet? = null
    /**
     * Holds the result that reduceAvmResult last returned; clear resets it.
     */
    var gisAvmCombinedResult: GISSearchMasterResult? = null

    /**
     * Attached to every State.Loaded this class builds; clear does not reset it.
     */
    var schoolMarkers: List<SchoolMarkerInfo> = emptyList()

    fun reduceHomeResult(result: GISSearchMasterResult): State.Loaded? {
        var shouldRepublish = false

        // The comparison uses equals, so an equal result arriving again does not cause a
        // republish.
        if (gisOnlyResult != result.homeSearchResult) {
            gisOnlyResult = result.homeSearchResult
            shouldRepublish = true
        }

        // A cluster change on its own never sets shouldRepublish; clusters are published below
        // whenever they are non-empty.
        if (clusterOnlyResult != result.clusterSearchResultSet)
            clusterOnlyResult = result.clusterSearchResultSet

        // True only when the set is non-null and its clusters list is non-null and not empty.
        val hasClusterSearchResult = result.clusterSearchResultSet?.let {
            it.clusters?.isNotEmpty() == true
        } ?: false

        // Non-empty clusters are returned on every call, even when nothing changed, together with
        // the incoming home result.
        if (hasClusterSearchResult) {
            return State.Loaded(
                GISSearchMasterResult(
                    clusterSearchResultSet = result.clusterSearchResultSet,
                    homeSearchResult = result.homeSearchResult,
                    null
                ),
                schoolMarkers
            )
        } else if (shouldRepublish) {
            // The GIS result wins, and the cached AVM result is used only when the GIS result is
            // null. For example, a null incoming home result after a non-null one sets
            // shouldRepublish and returns the AVM result, or null if none is cached.
            return gisOnlyResult?.let {
                State.Loaded(
                    GISSearchMasterResult(
                        clusterSearchResultSet = null,
                        homeSearchResult = it,
                        null
                    ),
                    schoolMarkers
                )
            } ?: avmOnlyResult?.let {
                State.Loaded(
                    GISSearchMasterResult(
                        clusterSearchResultSet = null,
                        homeSearchResult = it,
                        null
                    ),
                    schoolMarkers
                )
            }
        }

        // Null tells the caller there is nothing new: there are no clusters, and either the home
        // result is unchanged or no GIS or AVM result is cached.
        return null
    }

    /**
     * Always returns a result. GIS homes come first, followed by the AVM homes whose propertyId is
     * not among them, and clusters are left out.
     */
    fun reduceAvmResult(avmResult: GISHomeSearchResult): State.Loaded {
        avmOnlyResult = avmResult
        val loaded =
            gisOnlyResult?.homes?.let { gisHomes ->
                // If there are gis homes, combine the lists of gis homes
                // and avm homes, removing duplicates
                val combinedHomeList = GISHomeSearchResult().apply {
                    homes.clear()
                    homes.addAll(gisHomes)
                    // For example, GIS ids 1 and 2 with AVM ids 2 and 3 give the list 1, 2, 3.
                    addToHomeList(getNonDuplicatedAvmHomes(gisHomes, avmResult.homes))
                }

                State.Loaded(
                    GISSearchMasterResult(
                        clusterSearchResultSet = null,
                        homeSearchResult = combinedHomeList,
                        null
                    ),
                    schoolMarkers
                )
            } ?: run {
                // If there are no gis homes, just use the avm list
                State.Loaded(
                    GISSearchMasterResult(
                        clusterSearchResultSet = null,
                        homeSearchResult = avmResult,
                        null
                    ),
                    schoolMarkers
                )
            }

        gisAvmCombinedResult = loaded.gisSearchMasterResult
        return loaded
    }

    /**
     * If the avm search fails, the cached gis result should be republished
     */
    fun reduceAvmError(): State.Loaded = State.Loaded(
        GISSearchMasterResult(
            clusterSearchResultSet = clusterOnlyResult,
            homeSearchResult = gisOnlyResult,
            null
        ),
        schoolMarkers
    )


    /**
     * Republishes the cached GIS and cluster results with the new markers. Cached AVM homes are
     * not included.
     */
    fun reduceSchools(schools: List<SchoolMarkerInfo>): State.Loaded {
        schoolMarkers = schools
        return State.Loaded(
            GISSearchMasterResult(
                clusterSearchResultSet = clusterOnlyResult,
                homeSearchResult = gisOnlyResult,
                null
            ),
            schoolMarkers
        )
    }

    /**
     * Drops the cached results of previous searches.
     */
    fun clear() {
        gisOnlyResult = null
        avmOnlyResult = null
        clusterOnlyResult = null
        gisAvmCombinedResult = null
    }

    /**
     * Returns the AVM homes whose propertyId does not appear in gisHomes, in their original order.
     */
    private fun getNonDuplicatedAvmHomes(
        gisHomes: List<GISHome>,
        avmHomes: List<GISHome>
    ): List<GISHome> {
        val nonDuplicateAvmHomes = ArrayList<GISHome>(avmHomes.size)
        // Keyed by propertyId for fast lookup. Repeated GIS ids just overwrite the same entry.
        val gisPropertyIds = LongSparseArray<Boolean>(gisHomes.size).apply {
            gisHomes.forEach {
                put(it.propertyId, true)
            }
        }

        avmHomes.forEach { avmHome ->
            // If this avm home exists in the gis home list, we will skip it
            if (gisPropertyIds.get(avmHome.propertyId, false).not()) {
                nonDuplicateAvmHomes.add(avmHome)
            }
        }

        return nonDuplicateAvmHomes
    }
}
