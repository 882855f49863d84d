/*
 * Describes one condition that compares the value stored under targetDataKey with the testValue
 * string, using the given operator and field type, both of which default to Unknown.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.enums.FFFieldType
import com.garraro.android.core.feature.fastforms.enums.FFOperator

data class FFCondition(
    @SerializedName("targetDataKey") val targetDataKey: String,
    @SerializedName("fieldType") val ffFieldType: FFFieldType = FFFieldType.Unknown,
    @SerializedName("operator") val ffOperator: FFOperator = FFOperator.Unknown,
    @SerializedName("testValue") val value: String
)
