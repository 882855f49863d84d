/*
 * Holds a map region deserialized from JSON, with its boundaries kept as WKT multipolygon strings
 * that are parsed again on every read. The polygon property uses the search polygon when flagged
 * and non-empty, and otherwise the main one; center derives from whichever polygon is chosen.
 */
package com.garraro.android.core.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.garraro.android.core.map.MapUtil
import java.io.Serializable

data class Region constructor(
    val name: String = "",
    val id: RegionId = RegionId(0, -1),
    @SerializedName("polygon")
    private val polygonString: String? = null,
    val useSearchPolygon: Boolean = false,
    @SerializedName("searchPolygon")
    private val searchPolygonString: String? = null,
    val isBoundingBox: Boolean = false,
    val market: String? = null,
    @SerializedName("market_id")
    val marketId: Long? = null,
    val url: String? = null
) : Serializable {
    constructor(name: String) : this(name, RegionId(0, -1))

    /**
     * A null or empty string gives an empty list, so parsing is never attempted on it.
     */
    private val calculatedPolygon: List<List<LatLng>>
        get() = if (polygonString.isNullOrEmpty()) emptyList() else MapUtil.parseMultiPolyWkt(polygonString)

    private val calculatedSearchPolygon: List<List<LatLng>>
        get() = if (searchPolygonString.isNullOrEmpty()) emptyList() else MapUtil.parseMultiPolyWkt(searchPolygonString)

    /**
     * With useSearchPolygon true but an empty searchPolygonString, this falls back to the main
     * polygon.
     */
    val polygon: List<List<LatLng>>
        get() = if (useSearchPolygon) {
            val polygon = calculatedSearchPolygon
            if (polygon.isEmpty()) calculatedPolygon else polygon
        } else {
            calculatedPolygon
        }

    // The region's own polygon, ignoring any search polygon.
    val displayPolygon: List<List<LatLng>>
        get() = calculatedPolygon

    /**
     * Null when MapUtil rejects the polygon list, for example when both strings are empty.
     */
    val center: LatLng?
        get() = if (MapUtil.isValidPolygonList(polygon)) MapUtil.getMultiPolyBounds(polygon).center else null
}
