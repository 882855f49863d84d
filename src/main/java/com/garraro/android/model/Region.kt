/*
 * Describes a named region whose polygon arrives as a WKT string and is parsed into coordinate
 * lists on every read.
 */
package com.garraro.android.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.garraro.android.map.MapUtil
import java.io.Serializable

data class Region(
    val name: String = "",
    val id: RegionId = RegionId(0L, -1),
    @SerializedName("polygon")
    private val polygonString: String? = null,
    val isBoundingBox: Boolean = false,
    val market: String? = null,
    @SerializedName("market_id")
    val marketId: Long? = null,
    val url: String? = null
) : Serializable {
    /**
     * Uses a RegionId of id 0 and type -1, the same as the primary constructor's default.
     */
    constructor(name: String) : this(name, RegionId(0L, -1))

    val polygon: List<List<LatLng>>
        get() = when {
            polygonString.isNullOrEmpty() -> emptyList()
            else -> MapUtil.parseMultiPolyWkt(polygonString)
        }

    /**
     * Null when MapUtil rejects the polygon list, otherwise the center of its bounds. Each read
     * parses polygonString twice, because polygon is recomputed on every access.
     */
    val center: LatLng?
        get() = if (MapUtil.isValidPolygonList(polygon)) {
            MapUtil.getMultiPolyBounds(polygon).center
        } else null
}
