/*
 * Model read by Gson that pairs a target data key with the action to apply to it.
 */
package com.garraro.android.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.feature.fastforms.enums.FFActionType

/**
 * The JSON key "action" maps to ffActionType, which defaults to Unknown.
 */
data class FFAction(
    @SerializedName("targetDataKey")
    val targetDataKey: String,
    @SerializedName("action")
    val ffActionType: FFActionType = FFActionType.Unknown
)
