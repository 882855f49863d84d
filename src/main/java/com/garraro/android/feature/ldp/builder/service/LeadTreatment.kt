/*
 * Gson reads AGENT or BUILDER in upper or lower case; UNKNOWN matches only its own name.
 */
package com.garraro.android.feature.ldp.builder.service

import com.google.gson.annotations.SerializedName

enum class LeadTreatment {
    @SerializedName(value = "AGENT", alternate = ["agent"]) AGENT,
    @SerializedName(value = "BUILDER", alternate = ["builder"]) BUILDER,
    UNKNOWN
}
