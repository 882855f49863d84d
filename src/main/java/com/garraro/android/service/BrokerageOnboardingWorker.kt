/*
 * Submits an onboarding answer in the background through WorkManager. WorkerFactory.submitAnswer
 * stores the question and chosen options as JSON strings in the work input. It also requires a
 * connected network and tags the request with the question's namedId. When the work runs,
 * createWork parses the input back, calls the use case and reports success once the submission
 * completes.
 */
package com.garraro.android.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import androidx.work.workDataOf
import com.google.gson.Gson
import com.garraro.android.domain.BrokerageOnboardingUseCase
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * Built by assisted injection: WorkManager supplies Context and WorkerParameters, and the graph
 * supplies the use case and Gson.
 */
class BrokerageOnboardingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val useCase: BrokerageOnboardingUseCase,
    private val gson: Gson
) :
    RxWorker(appContext, params) {

    /**
     * Reads both values as String, matching how submitAnswer wrote them; an error from the use
     * case comes out of the returned Single instead of success.
     */
    override fun createWork(): Single<Result> {
        return useCase.submitAnswer(
            gson.fromJson(inputData.keyValueMap[WorkerFactory.QUESTION] as String, Question::class.java),
            gson.fromJson(
                inputData.keyValueMap[WorkerFactory.ANSWERS] as String,
                List::class.java
            ) as List<QuestionOptions>
        )
            .toSingleDefault(Result.success())
    }

    /**
     * Keys shared by submitAnswer when writing the input and by createWork when reading it, so
     * both must stay in sync.
     */
    object WorkerFactory {
        const val QUESTION: String = "question"
        const val ANSWERS: String = "answers"

        fun submitAnswer(
            gson: Gson,
            question: Question,
            answers: List<QuestionOptions>
        ): OneTimeWorkRequest {
            // Objects go in as JSON strings because work input data holds only simple types.
            // Tagging with namedId lets callers look up or cancel the work for one question.
            val builder: OneTimeWorkRequest.Builder =
                OneTimeWorkRequest.Builder(BrokerageOnboardingWorker::class.java)
                    .setInputData(
                        workDataOf(
                            QUESTION to gson.toJson(question),
                            ANSWERS to gson.toJson(answers)
                        )
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .addTag(question.namedId)
            return builder.build()
        }
    }
}
