/*
 * Pairs a table id, serialized as tableId, with an integer type that maps to a RegionType.
 */
package com.garraro.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RegionId(
    @SerializedName("tableId")
    val id: Long,
    val type: Int
) : Serializable {
    val regionType: RegionType
        get() = RegionType.getEnum(this.type)
}
