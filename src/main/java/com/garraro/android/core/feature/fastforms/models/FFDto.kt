package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

/**
 * A form instance as the server sends it: its id, the template it follows and the values saved so
 * far. Missing JSON keys leave zero or empty values.
 */
data class FFDto(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("template")
    val ffTemplate: FFTemplate = FFTemplate(),

    @SerializedName("values")
    val values: List<FFValue> = emptyList(),
)
