/*
 * Wraps a list of clusters as a mappable search result, and adds a sample level and two flags for
 * out-of-area and too-large viewport responses. A flag can only be set, never cleared. All three
 * result getters ignore location and login. getLastVisibleResults returns a copy, while the other
 * two return the live list, which setClustersToEmptyArray swaps for a new empty list.
 */
package com.garraro.android.model.clusters

import android.location.Location
import com.garraro.android.model.AbstractMappableSearchResultSet
import com.garraro.android.model.Login

class GISClusterSearchResultSet(var clusters: List<GISCluster> = emptyList()) :
    AbstractMappableSearchResultSet<GISCluster>() {
    var sampleLevel: Long? = null
        private set
    private var mOutOfArea = false
    private var mViewportTooLarge = false

    override fun getResults(currentLocation: Location?, login: Login?): List<GISCluster> {
        return clusters
    }

    override fun getLastVisibleResults(currentLocation: Location?, login: Login?): List<GISCluster> {
        return clusters.toList()
    }

    override fun getResultsToMap(login: Login?): List<GISCluster> {
        return clusters
    }

    constructor(clusters: List<GISCluster> = emptyList(), sampleLevel: Long) : this(clusters) {
        this.sampleLevel = sampleLevel
    }

    override fun isOutOfArea(): Boolean {
        return mOutOfArea
    }

    fun setOutOfArea() {
        mOutOfArea = true
    }

    override fun isViewportTooLarge(): Boolean {
        return mViewportTooLarge
    }

    fun setViewportTooLarge() {
        mViewportTooLarge = true
    }

    fun setClustersToEmptyArray() {
        clusters = ArrayList()
    }
}
