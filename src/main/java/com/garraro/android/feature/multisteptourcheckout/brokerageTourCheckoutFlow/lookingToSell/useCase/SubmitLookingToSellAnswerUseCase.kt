/*
 * Sends one chosen option as the answer to a question in the first-time tour request
 * questionnaire, with the call wrapped by safeNetworkCall so the caller gets a Response.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.safeNetworkCall
import com.garraro.android.model.QuestionnaireRepository
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionOptions
import com.garraro.android.net.retrofit.QuestionnaireType
import javax.inject.Inject

class SubmitLookingToSellAnswerUseCase @Inject constructor(
    private val repository: QuestionnaireRepository
) {
    suspend fun execute(question: Question, selectedOption: QuestionOptions): Response<Unit> {
        return safeNetworkCall {
            // The option goes in a one-element list, so exactly one answer is sent, under the same
            // questionnaire type the question is loaded from.
            repository.submitAnswerSuspend(
                QuestionnaireType.FIRST_TIME_TOUR_REQUEST,
                question,
                listOf(selectedOption)
            )
        }
    }
}
