/*
 * Serializable free-text survey question whose response and visited flag resetState clears,
 * keeping id, name, title and value.
 */
package com.garraro.android.core.model.survey

import java.io.Serializable

data class SurveyFreeformQuestion(
    val id: Int,
    val name: String? = null,
    var title: String,
    var value: String? = null,
    var freeformResponse: String? = null,
    var visited: Boolean? = false,
) : Serializable {

    fun resetState() {
        freeformResponse = null
        visited = false
    }

}
