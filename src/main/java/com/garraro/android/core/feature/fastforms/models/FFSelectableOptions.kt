/*
 * Gson wrapper holding the list read from JSON key options.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

data class FFSelectableOptions(
    @SerializedName("options")
    val options: List<FFOption>,
)
