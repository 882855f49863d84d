/*
 * Merges separately arriving GIS home, AVM home, cluster and school responses of a map search into
 * Loaded states for HomeSearchLegacyRequestManager. Each reduce method first stores its input in
 * the mutable fields, then builds a state from whatever is cached. Results arriving in any order
 * are therefore combined with what came earlier. The current school markers are attached to every
 * state built. Clear drops the cached search results but keeps the school markers.
 */
package com.garraro.android.core.domain.search

import android.util.LongSparseArray
import com.garraro.android.core.model.clusters.GISClusterSearchResultSet
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.GISHomeSearchResult
import com.garraro.android.core.model.map.GISSearchMasterResult
import com.garraro.android.domain.model.SchoolMarkerInfo
import javax.inject.Inject

@Deprecated(
    "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
class HomeSearchResultLegacyReducer @Inject constructor() {

    var gisOnlyResult: GISHomeSearchResult? = null
    var avmOnlyResult: GISHomeSearchResult? = null
    var clusterOnlyResult: GISClusterSearchResultSet? = null
    var gisAvmCombinedResult: GISSearchMasterResult? = null
    /**
     * Reused by every state built until reduceSchools replaces it; clear leaves it as is.
     */
    var schoolMarkers: List<SchoolMarkerInfo> = emptyList()

    /**
     * Combines the AVM homes with the cached GIS homes, or uses the AVM result alone when no GIS
     * homes are cached; clusters are never included here.
     */
    fun reduceAvmResult(avmResult: GISHomeSearchResult): HomeSearchLegacyRequestManager.State.Loaded {
        avmOnlyResult = avmResult
        val gisHomes = gisOnlyResult?.homes
        return HomeSearchLegacyRequestManager.State.Loaded(
            gisSearchMasterResult = GISSearchMasterResult(
                null,
                if (gisHomes != null) {
                    GISHomeSearchResult().apply {
                        homes.clear()
                        homes.addAll(gisHomes)
                        // Only AVM homes whose propertyId is absent from the GIS homes are passed
                        // on, e.g. GIS ids 1,2 and AVM ids 2,3 pass only home 3.
                        addToHomeList(getNonDuplicatedAvmHomes(gisHomes, avmResult.homes))
                    }
                } else {
                    avmResult
                },
                null
            ),
            schools = schoolMarkers
        ).also { gisAvmCombinedResult = it.gisSearchMasterResult }
    }

    /**
     * On AVM failure, re-emits the cached cluster and GIS results without any AVM homes.
     */
    fun reduceAvmError(): HomeSearchLegacyRequestManager.State.Loaded =
        HomeSearchLegacyRequestManager.State.Loaded(
            gisSearchMasterResult = GISSearchMasterResult(clusterOnlyResult, gisOnlyResult, null),
            schools = schoolMarkers
        )

    fun reduceSchools(schools: List<SchoolMarkerInfo>): HomeSearchLegacyRequestManager.State.Loaded {
        schoolMarkers = schools
        return HomeSearchLegacyRequestManager.State.Loaded(
            gisSearchMasterResult = GISSearchMasterResult(clusterOnlyResult, gisOnlyResult, null),
            schools = schools
        )
    }

    /**
     * Returns null when nothing needs rendering; home and cluster results are compared by
     * reference, not content, and only a new home result sets dataUpdate.
     */
    fun reduceHomeResult(result: GISSearchMasterResult): HomeSearchLegacyRequestManager.State.Loaded? {
        var dataUpdate = false

        if (gisOnlyResult !== result.homeSearchResult) {
            dataUpdate = true
            gisOnlyResult = result.homeSearchResult
        }

        if (clusterOnlyResult !== result.clusterSearchResultSet) {
            clusterOnlyResult = result.clusterSearchResultSet
        }

        // clusters present: render them together with the home results
        if (result.clusterSearchResultSet?.clusters?.isNotEmpty() == true) {
            // Any non-empty cluster set emits a state, even when the home result reference is
            // unchanged.
            return HomeSearchLegacyRequestManager.State.Loaded(
                gisSearchMasterResult = GISSearchMasterResult(
                    result.clusterSearchResultSet,
                    result.homeSearchResult,
                    null
                ),
                schools = schoolMarkers
            )
        }

        // home results unchanged, nothing new to emit
        if (!dataUpdate) return null

        // fall back to the GIS-only result, then to the AVM-only result
        gisOnlyResult?.let {
            // gisOnlyResult was just set from result, so a null home result falls through to the
            // AVM result cached by reduceAvmResult.
            return HomeSearchLegacyRequestManager.State.Loaded(
                gisSearchMasterResult = GISSearchMasterResult(null, it, null),
                schools = schoolMarkers
            )
        }

        avmOnlyResult?.let {
            return HomeSearchLegacyRequestManager.State.Loaded(
                gisSearchMasterResult = GISSearchMasterResult(null, it, null),
                schools = schoolMarkers
            )
        }

        return null
    }

    /**
     * Resets search results only; schoolMarkers survive and appear in the next state.
     */
    fun clear() {
        gisOnlyResult = null
        avmOnlyResult = null
        clusterOnlyResult = null
        gisAvmCombinedResult = null
    }

    private fun getNonDuplicatedAvmHomes(
        gisHomes: List<GISHome>,
        avmHomes: List<GISHome>
    ): List<GISHome> {
        val nonDuplicateAvmHomes = ArrayList<GISHome>(avmHomes.size)
        val seenFullIds = LongSparseArray<Boolean>(gisHomes.size)
        for (h in gisHomes) {
            seenFullIds.put(h.propertyId, true)
        }
        for (h in avmHomes) {
            if (!seenFullIds.get(h.propertyId, false)) {
                nonDuplicateAvmHomes.add(h)
            }
        }
        return nonDuplicateAvmHomes
    }
}
