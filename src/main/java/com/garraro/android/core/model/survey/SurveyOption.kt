/*
 * Serializable survey option whose selection flag resetState turns off.
 */
package com.garraro.android.core.model.survey

import java.io.Serializable

data class SurveyOption(
    val label: String,
    val value: String?,
    var isSelected: Boolean = false,
) : Serializable {

    fun resetState() {
        isSelected = false
    }
}
