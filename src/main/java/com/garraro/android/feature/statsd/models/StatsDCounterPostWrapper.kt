/*
 * Nests a counter payload under the JSON key "v" when Gson serializes it.
 */
package com.garraro.android.feature.statsd.models

import com.google.gson.annotations.SerializedName

data class StatsDCounterPostWrapper(

    @SerializedName("v")
    val statsDCount: StatsDCount

)
