/*
 * Gson-serialized counter payload whose JSON keys differ from the property names; platform
 * defaults to "android".
 */
package com.garraro.android.feature.statsd.models

import com.google.gson.annotations.SerializedName

data class StatsDCount(

    @SerializedName("metric")
    val trackerName: String,

    @SerializedName("version")
    val appVersion: String,

    @SerializedName("type")
    val platform: String = "android"

)
