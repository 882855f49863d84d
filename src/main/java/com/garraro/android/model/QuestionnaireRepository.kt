/*
 * Passes questionnaire requests to the injected service, keyed by the questionnaire type's id, in
 * both coroutine and RxJava forms. Fetch methods forward directly. Submit methods wrap the chosen
 * options in an Answer, and only for single-select or multi-select questions.
 */
package com.garraro.android.model

import com.google.gson.JsonObject
import com.garraro.android.net.retrofit.Answer
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import com.garraro.android.net.retrofit.QuestionType
import com.garraro.android.net.retrofit.Questionnaire
import com.garraro.android.net.retrofit.QuestionnaireService
import com.garraro.android.net.retrofit.QuestionnaireType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class QuestionnaireRepository @Inject constructor(private val service: QuestionnaireService) {

    suspend fun getSectionSuspend(type: QuestionnaireType): Questionnaire = service.getSectionSuspend(type.id)

    fun getSection(type: QuestionnaireType): Single<Questionnaire> =
        service.getSection(type.id)

    fun getAnswer(type: QuestionnaireType): Single<JsonObject> =
        service.getAnswer(type.id)

    /**
     * Any other question type throws IllegalStateException from the suspend call itself, before
     * any service request is made.
     */
    suspend fun submitAnswerSuspend(
        type: QuestionnaireType,
        question: Question,
        questionOptions: List<QuestionOptions>
    ) =
        when (question.questionType) {
            // The Answer carries the question's namedId and id along with the options list as
            // given, so an empty list is forwarded unchanged.
            QuestionType.SINGLE_SELECT, QuestionType.MULTI_SELECT -> {
                @Suppress("RemoveExplicitTypeArguments")
                service.submitAnswerSuspend(
                    type.id,
                    Answer(
                        namedId = question.namedId,
                        qId = question.id,
                        options = questionOptions
                    )
                )
            }
            else -> throw IllegalStateException("No such question type")
        }

            /**
             * Unlike submitAnswerSuspend, an unsupported question type does not throw when called.
             * It returns a Completable that fails with IllegalStateException once subscribed.
             */
            fun submitAnswer(
                type: QuestionnaireType,
                question: Question,
                questionOptions: List<QuestionOptions>
            ): Completable =
                when (question.questionType) {
                    QuestionType.SINGLE_SELECT, QuestionType.MULTI_SELECT -> {
                        @Suppress("RemoveExplicitTypeArguments")
                        service.submitAnswer(
                    type.id,
                            Answer(
                                namedId = question.namedId,
                                qId = question.id,
                    options = questionOptions
                            )
                )
                    }
                    else -> Completable.error(IllegalStateException("No such question type"))
                    }
}
