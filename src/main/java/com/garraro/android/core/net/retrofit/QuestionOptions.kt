/*
 * Holds one answer option with its question's id, value text and optional feedback.
 */
package com.garraro.android.core.net.retrofit

data class QuestionOptions(
    val id: Int,
    val namedId: String,
    val questionId: Int,
    val optionValue: String,
    val optionValueFeedback: String? = null,
)
