/*
 * Describes one condition read from JSON: a target data key, the field type, a comparison operator
 * and the testValue to compare against.
 */
package com.garraro.android.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.feature.fastforms.enums.FFFieldType
import com.garraro.android.feature.fastforms.enums.FFOperator

data class FFCondition(
    @SerializedName("targetDataKey")
    val targetDataKey: String,
    @SerializedName("fieldType")
    val ffFieldType: FFFieldType = FFFieldType.Unknown,
    @SerializedName("operator")
    val ffOperator: FFOperator = FFOperator.Unknown,
    @SerializedName("testValue")
    val value: String
)
