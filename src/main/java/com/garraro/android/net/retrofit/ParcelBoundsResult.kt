/*
 * Serializable holder for a parcel's outline, given as lists of map coordinates, and its
 * identifiers; every field is nullable and defaults to null.
 */
package com.garraro.android.net.retrofit

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

data class ParcelBoundsResult(
    val bounds: List<List<LatLng>>? = null,
    val locId: String? = null,
    val fipsCode: String? = null,
    val apn: String? = null
): Serializable
