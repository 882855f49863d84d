/*
 * Gson-mapped reply whose only field is the Long read from JSON key id.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

data class FFCreateResponse(
    @SerializedName("id")
    val id: Long,
)
