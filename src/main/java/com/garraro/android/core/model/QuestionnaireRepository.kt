/*
 * Passes questionnaire requests to QuestionnaireService, keyed by the QuestionnaireType id, in
 * both coroutine and RxJava forms. Fetching a section or the saved answers goes straight through.
 * Submitting wraps the chosen options in an Answer carrying the question's ids, and only for
 * single-select and multi-select questions.
 */
package com.garraro.android.core.model

import com.google.gson.JsonObject
import com.garraro.android.core.net.retrofit.Answer
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.QuestionType
import com.garraro.android.core.net.retrofit.Questionnaire
import com.garraro.android.core.net.retrofit.QuestionnaireService
import com.garraro.android.core.net.retrofit.QuestionnaireType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class QuestionnaireRepository @Inject constructor(private val service: QuestionnaireService) {

    suspend fun getSectionSuspend(type: QuestionnaireType): Questionnaire =
            service.getSectionSuspend(type.id)

    fun getSection(type: QuestionnaireType): Single<Questionnaire> =
            service.getSection(type.id)

    /**
     * Saved answers come back as a raw JsonObject, not a parsed model.
     */
    fun getAnswer(type: QuestionnaireType): Single<JsonObject> =
            service.getAnswer(type.id)

    /**
     * Any other question type throws IllegalStateException to the caller before anything is sent.
     */
    suspend fun submitAnswerSuspend(
        type: QuestionnaireType,
        question: Question,
        questionOptions: List<QuestionOptions>
    ) {
        when (question.questionType) {
            QuestionType.SINGLE_SELECT,
            QuestionType.MULTI_SELECT -> {
                // Both select types share one Answer shape, and the options list is passed
                // unchanged, including when it is empty.
                val answer = Answer(questionId = question.id, questionNamedId = question.namedId,
                        answerOptions = questionOptions)
                service.submitAnswerSuspend(type.id, answer)
            }
            else -> throw IllegalStateException("No such question type")
        }
    }


    /**
     * Same rule as the suspend version, but an unsupported type yields a failed Completable, so
     * the error reaches the subscriber rather than the caller.
     */
    fun submitAnswer(
        type: QuestionnaireType,
        question: Question,
        questionOptions: List<QuestionOptions>
    ): Completable {
        when (question.questionType) {
            QuestionType.SINGLE_SELECT,
            QuestionType.MULTI_SELECT -> {
                val answer = Answer(questionId = question.id, questionNamedId = question.namedId,
                        answerOptions = questionOptions)
                return service.submitAnswer(type.id, answer)
            }
            else -> return Completable.error(IllegalStateException("No such question type"))
        }
    }
}
