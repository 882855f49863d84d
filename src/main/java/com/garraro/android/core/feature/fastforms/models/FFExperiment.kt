/*
 * Gson model whose only field is the Int read from JSON key bouncerId.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

data class FFExperiment(
    @SerializedName("bouncerId")
    val bouncerId: Int,
)
