package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

/**
 * A form instance as the server sends it: its id, the template it is built from and the values
 * already saved for it. Missing JSON keys leave 0 and empty defaults.
 */
data class FFDto(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("template")
    val ffTemplate: FFTemplate = FFTemplate(),

    @SerializedName("values")
    val values: List<FFValue> = emptyList(),
)
