/*
 * Holds one form action read from JSON: the data key it targets and the action type, which
 * defaults to Unknown.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.enums.FFActionType

data class FFAction(
    @SerializedName("targetDataKey") val targetDataKey: String,
    @SerializedName("action") val ffActionType: FFActionType = FFActionType.Unknown
)
