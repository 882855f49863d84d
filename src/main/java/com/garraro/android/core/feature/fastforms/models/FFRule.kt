/*
 * Gson model of one rule: a condition joiner plus lists of actions and conditions, which default
 * to Unknown and empty lists.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.enums.FFConditionJoiner

data class FFRule(

    @SerializedName("conditionJoiner")
    val ffConditionJoiner: FFConditionJoiner = FFConditionJoiner.Unknown,

    @SerializedName("actions")
    val ffActions: List<FFAction> = emptyList(),

    @SerializedName("conditions")
    val ffConditions: List<FFCondition> = emptyList(),

)
