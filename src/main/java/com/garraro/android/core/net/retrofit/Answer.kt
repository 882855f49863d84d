/*
 * Data holder for one answer to a question.
 */
package com.garraro.android.core.net.retrofit

import java.time.Instant

/**
 * Only questionId is required; every other field defaults to null, so an answer can carry text,
 * options, a boolean or a date.
 */
data class Answer(
    val id: Int? = null,
    val questionId: Int ,
    val questionNamedId: String? = null,
    val answerText: String? = null,
    val answerOptions: List<QuestionOptions>? = null,
    val answerBoolean: Boolean? = null,
    val answerDate: Instant? = null,
    val answerEntityType: AnswerEntityType? = null,
    val entityId: Int? = null,
    val answerLoginId: Int? = null,
)
