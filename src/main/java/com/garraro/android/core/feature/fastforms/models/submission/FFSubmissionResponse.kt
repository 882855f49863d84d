/*
 * Models the reply to a submission: envelope id and URL plus global error messages.
 */
package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to empty.
 */
data class FFSubmissionResponse(
    @SerializedName("envelopeId") val envelopeId: String = "",
    @SerializedName("envelopeUrl") val envelopeUrl: String = "",
    @SerializedName("globalErrors") val errors: List<String> = listOf()
)
