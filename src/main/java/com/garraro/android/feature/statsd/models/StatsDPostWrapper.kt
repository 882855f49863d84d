/*
 * Carries already-serialized JSON under key "v", emitted as a string rather than a nested object.
 */
package com.garraro.android.feature.statsd.models

import com.google.gson.annotations.SerializedName

data class StatsDPostWrapper (

    @SerializedName("v")
    val statsDPostBodyJsonString: String

)
