/*
 * Holds one question with its ids, type, text and answer options.
 */
package com.garraro.android.core.net.retrofit

data class Question(
    val id: Int,
    val namedId: String,
    val questionType: QuestionType,
    val questionText: String,
    val questionOptions: List<QuestionOptions>
)
