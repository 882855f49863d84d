/*
 * Lists who handles a lead; Gson reads upper- or lowercase names for each annotated value.
 */
package com.garraro.android.core.feature.ldp.builder.service

import com.google.gson.annotations.SerializedName

enum class LeadTreatment {
    @SerializedName(value = "AGENT", alternate = ["agent"])
    AGENT,

    @SerializedName(value = "BUILDER", alternate = ["builder"])
    BUILDER,

    UNKNOWN
}
