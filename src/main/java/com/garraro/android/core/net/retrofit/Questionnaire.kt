/*
 * Groups a list of questions under a questionnaire id and section number.
 */
package com.garraro.android.core.net.retrofit

data class Questionnaire(
    val id: Int,
    val questionnaireSection: Int,
    val questions: List<Question>
)
