/*
 * Serializable holder of nested LatLng point lists and three identifier strings, and every field
 * defaults to null.
 */
package com.garraro.android.core.net.retrofit

import com.google.android.gms.maps.model.LatLng

import java.io.Serializable

data class ParcelBoundsResult(
    val bounds: List<List<LatLng>>? = null,
    val locId: String? = null,
    val fipsCode: String? = null,
    val apn: String? = null
) : Serializable
