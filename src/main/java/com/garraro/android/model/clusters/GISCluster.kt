/*
 * Holds one map cluster of homes: a centroid, bounding corners, counts by property type, a price
 * range and an optional boundary outline. A cluster is either filled field by field after the
 * no-argument constructor or built in one step from a rental cluster proto, which also marks it as
 * a rental. The id falls back to UNKNOWN_ID while it is unset, and the centroid serves as the map
 * position for GISHome.
 */
package com.garraro.android.model.clusters

import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.model.homes.GISHome
import redfin.search.protos.LatLong
import redfin.search.protos.RentalsGISCluster

class GISCluster : GISHome {
    private var _id: Long? = null
    private var _isRental = false
    var centroid: GeoPoint? = null
    var max: GeoPoint? = null
    var min: GeoPoint? = null
    var numProperties: Long? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var avgPrice: Double? = null
    var numSfr: Long? = null
    var numCondo: Long? = null
    var numOther: Long? = null
    var boundaryPoints: List<GeoPoint>? = null
    /**
     * Returns UNKNOWN_ID (-1) while no id has been set, so callers get a non-null Long.
     */
    override val id: Long
        get() = if (_id != null) _id!! else UNKNOWN_ID
    override val geoPoint: GeoPoint?
        get() = centroid

    constructor()
    override fun isRental(): Boolean {
        return _isRental
    }

    constructor(cluster: RentalsGISCluster) : super() {
        _id = cluster.id
        centroid = fromRentalCluster(cluster.centroid)
        max = fromRentalCluster(cluster.max)
        min = fromRentalCluster(cluster.min)
        numProperties = cluster.numUnits
        minPrice = cluster.minPrice.toDouble()
        maxPrice = cluster.maxPrice.toDouble()
        avgPrice = cluster.avgPrice
        numSfr = cluster.numSfr
        numCondo = cluster.numCondo
        numOther = cluster.numOther
        // Each boundary LatLong is turned into a GeoPoint in the same order.
        boundaryPoints = cluster.boundaryPointsList.map { input -> fromRentalCluster(input) }
        _isRental = true
    }

    fun getListingId_2(): Long {
        return if (_id != null) _id!! else UNKNOWN_ID
    }

    fun setId(id: Long?) {
        _id = id
    }

    // Key made of the cluster's id, position, bounds, size and price range
    fun getID(): String {
        // A null field shows up as the text null, so two clusters with no id still differ by their
        // other values.
        return "$_id$geoPoint$max$min$numProperties$minPrice$maxPrice"
    }

    companion object {
        const val UNKNOWN_ID = -1L
        fun fromRentalCluster(latLong: LatLong): GeoPoint {
            return GeoPoint(latLong.latitude, latLong.longitude)
        }
    }
}
