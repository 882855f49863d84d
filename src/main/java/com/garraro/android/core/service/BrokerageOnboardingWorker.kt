/*
 * Submits one brokerage onboarding answer as background work. WorkerFactory.submitAnswer stores
 * the question and answers as JSON strings under shared keys, requires a network connection and
 * tags the request with question.namedId. createWork parses those strings back and finishes with
 * success when the use case's submission completes. An error from the submission errors the
 * Single, which RxWorker reports as failure.
 */
package com.garraro.android.core.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import androidx.work.workDataOf
import com.google.gson.Gson
import com.garraro.android.core.domain.BrokerageOnboardingUseCase
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

class BrokerageOnboardingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val useCase: BrokerageOnboardingUseCase,
    private val gson: Gson
) : RxWorker(appContext, params) {

    /**
     * The input keys must match those written by WorkerFactory. Answers are read as an array so
     * that Gson keeps the QuestionOptions element type, which a List class would lose.
     */
    override fun createWork(): Single<Result> {
        val question = gson.fromJson(inputData.keyValueMap[WorkerFactory.QUESTION] as String, Question::class.java)
        val answers = gson.fromJson(inputData.keyValueMap[WorkerFactory.ANSWERS] as String, Array<QuestionOptions>::class.java).toList()

        return useCase
            .submitAnswer(question!!, answers)
            .toSingleDefault(Result.success())
    }

    object WorkerFactory {
        const val QUESTION = "question"
        const val ANSWERS = "answers"

        /**
         * The namedId tag lets callers find or cancel the pending work for that question through
         * WorkManager.
         */
        fun submitAnswer(gson: Gson, question: Question, answers: List<QuestionOptions>): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<BrokerageOnboardingWorker>()
                .setInputData(
                    workDataOf(
                        QUESTION to gson.toJson(question),
                        ANSWERS to gson.toJson(answers)
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag(question.namedId)
                .build()
        }
    }
}
