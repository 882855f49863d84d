package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON "value" object into _value; only its first value is exposed.
 */
data class FFValue(
    @SerializedName("key")
    val key: String,

    @SerializedName("value")
    private val _value: Map<String, String> = emptyMap(),
) {
    // The first entry of the value map, if any
    val value get() = _value.values.firstOrNull()
}
