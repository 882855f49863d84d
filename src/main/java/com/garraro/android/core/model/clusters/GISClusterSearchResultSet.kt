/*
 * Serves one cluster list as a mappable result set, returning it for results, last visible results
 * and results to map. The out of area and viewport too large flags start false and can only be
 * switched on. sampleLevel is set only by a constructor.
 */
package com.garraro.android.core.model.clusters

import android.location.Location
import com.garraro.android.core.model.AbstractMappableSearchResultSet
import com.garraro.android.core.model.Login

/** GIS cluster search result set. */
class GISClusterSearchResultSet : AbstractMappableSearchResultSet<GISCluster> {

    private var mOutOfArea = false
    private var mViewportTooLarge = false
    var clusters: List<GISCluster> = listOf()
    var sampleLevel: Long? = null
        private set

    constructor()

    constructor(clusters: List<GISCluster> = listOf()) : super() {
        this.clusters = clusters
    }

    constructor(clusters: List<GISCluster> = listOf(), sampleLevel: Long) : super() {
        this.clusters = clusters
        this.sampleLevel = sampleLevel
    }

    override fun getResults(currentLocation: Location?, login: Login?): List<GISCluster> {
        return clusters
    }

    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISCluster> {
        // Unlike the other getters, this returns a new list, so later reassignments of clusters do
        // not show through it.
        return clusters.toList()
    }

    override fun getResultsToMap(login: Login?): List<GISCluster> {
        return clusters
    }

    override fun isOutOfArea(): Boolean = mOutOfArea

    fun setOutOfArea() {
        mOutOfArea = true
    }

    override fun isViewportTooLarge(): Boolean = mViewportTooLarge

    fun setViewportTooLarge() {
        mViewportTooLarge = true
    }

    /**
     * Assigns a new list instead of clearing the old one, so lists returned earlier keep their
     * contents.
     */
    fun setClustersToEmptyArray() {
        clusters = ArrayList()
    }
}
