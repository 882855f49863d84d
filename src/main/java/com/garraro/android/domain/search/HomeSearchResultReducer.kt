/*
 * Combines search responses that arrive separately (GIS homes, clusters, AVM homes and school
 * markers) into HomeSearchRequestManager.State.Loaded values. The latest of each response is kept
 * in mutable fields, so whichever response arrives later can be merged with what came earlier.
 * reduceHomeResult stores GIS and cluster results, reduceAvmResult stores AVM homes and merges
 * them into the GIS list without repeating a propertyId, and reduceSchools stores the markers.
 * reduceAvmError and reduceSchools rebuild the state from the GIS and cluster results only. Every
 * Loaded built here has a null searchId, and clear() resets the results but keeps schoolMarkers.
 */
package com.garraro.android.domain.search

import android.util.LongSparseArray

import com.garraro.android.domain.model.SchoolMarkerInfo
import com.garraro.android.model.clusters.GISClusterSearchResultSet
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.map.GISSearchMasterResult

import javax.inject.Inject

/**
 * Summary
 * ---------
 * A class that exists to combine the GIS-only response and AVM "fuzzy" response into a single stream
 */
class HomeSearchResultReducer @Inject constructor() {

    /**
     * Last home result from reduceHomeResult; it may hold null again if a later response has no
     * homes.
     */
    var gisOnlyResult: GISHomeSearchResult? = null
    /**
     * Kept so reduceHomeResult can fall back to the AVM homes when the GIS homes become null.
     */
    var avmOnlyResult: GISHomeSearchResult? = null
    var clusterOnlyResult: GISClusterSearchResultSet? = null
    /**
     * Written by reduceAvmResult and reset by clear().
     */
    var gisAvmCombinedResult: GISSearchMasterResult? = null
    /**
     * Carried into every Loaded built here until reduceSchools replaces it.
     */
    var schoolMarkers: List<SchoolMarkerInfo> = listOf()

    /**
     * When GIS homes are already stored, the result is those homes followed by the AVM homes they
     * don't already contain. Otherwise the AVM result is used as it is.
     */
    fun reduceAvmResult(avmResult: GISHomeSearchResult): HomeSearchRequestManager.State.Loaded {

        avmOnlyResult = avmResult

        // A stored result whose homes list is null counts as "no GIS yet", so the AVM result is
        // used alone.
        val gisOnlyHomes = gisOnlyResult?.homes
        val newMasterResult = when {

            // If GIS-Only results have been returned
            gisOnlyHomes != null -> {

                // Make copy we will be modifying and adding avm results to
                val gisAvmCombinedResult = GISHomeSearchResult().apply {
                    homes.clear()
                    homes.addAll(gisOnlyHomes)
                    // Example: GIS ids {1, 2} and AVM ids {2, 3} pass only the home with id 3.
                    addToHomeList(getNonDuplicatedAvmHomes(gisOnlyHomes, avmResult.homes))
                }

                HomeSearchRequestManager.State.Loaded(
                    gisSearchMasterResult = GISSearchMasterResult(
                        gisSearchResult = null,
                        homeSearchResult = gisAvmCombinedResult,
                        searchId = null
                    ),
                    schoolMarkers = schoolMarkers
                )
            }

            // AVMs results came back first
            else -> {

                HomeSearchRequestManager.State.Loaded(
                    gisSearchMasterResult = GISSearchMasterResult(
                        gisSearchResult = null,
                        homeSearchResult = avmResult,
                        searchId = null
                    ),
                    schoolMarkers = schoolMarkers
                )
            }
        }

        // Stores only the merged master result, without the Loaded wrapper or schoolMarkers.
        gisAvmCombinedResult = newMasterResult.gisSearchMasterResult

        return newMasterResult
    }

    /**
     * Drops the stored AVM homes from the output and returns the GIS and cluster results alone.
     */
    fun reduceAvmError(): HomeSearchRequestManager.State.Loaded {
        return HomeSearchRequestManager.State.Loaded(
            gisSearchMasterResult = GISSearchMasterResult(
                gisSearchResult = clusterOnlyResult,
                homeSearchResult = gisOnlyResult,
                searchId = null
            ),
            schoolMarkers = schoolMarkers
        )
    }

    /**
     * The Loaded is built from the argument, so the new schools appear even before the field is
     * updated.
     */
    fun reduceSchools(schools: List<SchoolMarkerInfo>): HomeSearchRequestManager.State.Loaded {
        val newMasterResult = HomeSearchRequestManager.State.Loaded(
            gisSearchMasterResult = GISSearchMasterResult(
                gisSearchResult = clusterOnlyResult,
                homeSearchResult = gisOnlyResult,
                searchId = null
            ),
            schoolMarkers = schools
        )

        schoolMarkers = schools
        return newMasterResult
    }

    /**
     * Returns null when there is nothing new to show, that is, when there are no clusters and the
     * homes are unchanged.
     */
    fun reduceHomeResult(result: GISSearchMasterResult): HomeSearchRequestManager.State.Loaded? {

        var isMasterResultChanged = false

        // Compared with equals, so a result equal to the stored one does not count as a change.
        if (gisOnlyResult != result.homeSearchResult) {

            // CASE: New home results returned, update GIS result
            gisOnlyResult = result.homeSearchResult
            isMasterResultChanged = true
        }

        // The cluster change is stored but does not set isMasterResultChanged; clusters are shown
        // by the non-empty check below instead.
        if (clusterOnlyResult != result.clusterSearchResultSet) {

            // CASE: New cluster results returned, update cluster result
            clusterOnlyResult = result.clusterSearchResultSet
        }

        val combinedResults = result.clusterSearchResultSet
        // A cluster set that is null or empty is treated as a plain home result.
        val isClusterResult = combinedResults != null && combinedResults.clusters?.isNotEmpty() == true

        return when {
            // Cluster responses are emitted every time, changed or not, and use the incoming
            // result rather than the stored fields.
            isClusterResult -> {

                HomeSearchRequestManager.State.Loaded(
                    gisSearchMasterResult = GISSearchMasterResult(
                        gisSearchResult = result.clusterSearchResultSet,
                        homeSearchResult = result.homeSearchResult,
                        searchId = null
                    ),
                    schoolMarkers = schoolMarkers
                )
            }
            isMasterResultChanged -> {

                val gisOnly = gisOnlyResult

                // GISHome response is non-null
                val newMasterResult = when {
                    // gisOnlyResult was just copied from the response, so this branch is null only
                    // when the response dropped its homes.
                    gisOnly != null -> {

                        HomeSearchRequestManager.State.Loaded(
                            gisSearchMasterResult = GISSearchMasterResult(
                                gisSearchResult = null,
                                homeSearchResult = gisOnly,
                                searchId = null
                            ),
                            schoolMarkers = schoolMarkers
                        )
                    }
                    // AVM response non-null
                    avmOnlyResult != null -> {

                        HomeSearchRequestManager.State.Loaded(
                            gisSearchMasterResult = GISSearchMasterResult(
                                gisSearchResult = null,
                                homeSearchResult = avmOnlyResult,
                                searchId = null
                            ),
                            schoolMarkers = schoolMarkers
                        )
                    }
                    else -> {

                        // Shouldn't get to this point
                        null
                    }
                }

                newMasterResult
            }
            else -> null
        }
    }

    /**
     * schoolMarkers is not reset here.
     */
    fun clear() {
        gisOnlyResult = null
        avmOnlyResult = null
        clusterOnlyResult = null
        gisAvmCombinedResult = null
    }

    /**
     * Returns the AVM homes whose propertyId is absent from gisHomes, in their original order.
     * Repeats within avmHomes itself are kept.
     */
    private fun getNonDuplicatedAvmHomes(gisHomes: List<GISHome>, avmHomes: List<GISHome>): List<GISHome> {

        val newAvmHomes = mutableListOf<GISHome>()
        // A LongSparseArray keyed by propertyId serves as a set of the GIS ids, with no boxing of
        // the long keys.
        val hashSet = LongSparseArray<Boolean>(gisHomes.size)
        gisHomes.forEach {
            hashSet.put(it.propertyId, true)
        }

        avmHomes.forEach {
            val propertyId = it.propertyId
            if (hashSet.get(propertyId, false).not()) {
                newAvmHomes.add(it)
            }
        }

        return newAvmHomes
    }
}
