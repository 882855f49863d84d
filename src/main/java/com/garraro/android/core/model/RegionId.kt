/*
 * Identifies a region by a table id, serialized as tableId, and an integer type resolved to
 * RegionType on each read.
 */
package com.garraro.android.core.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegionId constructor(
    @SerializedName("tableId") val id: Long,
    val type: Int
) : Serializable {
    val regionType: RegionType
        get() = RegionType.getEnum(type)
}
