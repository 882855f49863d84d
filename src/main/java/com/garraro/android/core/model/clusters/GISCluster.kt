/*
 * Models a map cluster of homes: centre, bounding corners, count, price range, counts by property
 * type and boundary outline, offered to map code through GISHome. It is filled either by setting
 * fields after the empty constructor or from a rental cluster protobuf, which also marks it as
 * rental. Protobuf coordinates pass through fromRentalCluster to become GeoPoints.
 */
package com.garraro.android.core.model.clusters

import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.domain.model.GeoPoint
import redfin.search.protos.LatLong
import redfin.search.protos.RentalsGISCluster

class GISCluster : GISHome {
    /**
     * Null until set; both id and listingId_2 then report UNKNOWN_ID, which is -1.
     */
    private var _id: Long? = null
    var centroid: GeoPoint? = null
    var max: GeoPoint? = null
    var min: GeoPoint? = null
    private var _isRental = false
    var numProperties: Long? = null
    var minPrice: Double? = null
    var maxPrice: Double? = null
    var avgPrice: Double? = null
    var numSfr: Long? = null
    var numCondo: Long? = null
    var numOther: Long? = null
    var boundaryPoints: List<GeoPoint>? = null

    ///////Mappable interface stuff
    val listingId_2: Long
        get() = _id ?: UNKNOWN_ID

    /**
     * Built by string concatenation, so null fields appear as the text null, and two clusters with
     * equal id, centroid, corners, count and prices give the same string.
     */
    val ID: String
        get() = "" + _id + geoPoint + max + min + numProperties + minPrice + maxPrice

    override val geoPoint: GeoPoint?
        get() = centroid

    override fun isRental(): Boolean = _isRental

    fun setId(id: Long?) {
        _id = id
    }

    override val id: Long
        get() = _id ?: UNKNOWN_ID

    constructor()

    ///Rental clusters and maps
    constructor(cluster: RentalsGISCluster) {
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
        boundaryPoints = cluster.boundaryPointsList.map {
            fromRentalCluster(it)
        }
        // Only this constructor sets the rental flag, so clusters made with the empty constructor
        // report isRental as false.
        _isRental = true
    }

    companion object {
        const val UNKNOWN_ID = -1L
        fun fromRentalCluster(latLong: LatLong): GeoPoint {
            return GeoPoint(latLong.latitude, latLong.longitude)
        }
    }
}
