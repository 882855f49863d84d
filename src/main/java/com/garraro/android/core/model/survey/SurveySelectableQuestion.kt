/*
 * Serializable survey question with SurveyOption choices; resetState clears only visited, not the
 * options' selections.
 */
package com.garraro.android.core.model.survey

import java.io.Serializable

data class SurveySelectableQuestion(
    val id: Int,
    val name: String? = null,
    val title: String,
    var options: List<SurveyOption>,
    var visited: Boolean? = false,
) : Serializable {

    fun resetState() {
        visited = false
    }
}
