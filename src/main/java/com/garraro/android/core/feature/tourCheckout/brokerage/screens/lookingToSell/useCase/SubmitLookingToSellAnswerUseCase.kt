/*
 * Sends one chosen option as the answer to a question in the first-time tour request
 * questionnaire. The question and option go to the repository inside safeNetworkCall, and the
 * outcome comes back as a Response.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.QuestionnaireRepository
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.garraro.android.core.net.retrofit.QuestionnaireType

import javax.inject.Inject

class SubmitLookingToSellAnswerUseCase @Inject constructor(
    private val repository: QuestionnaireRepository
) {
    suspend operator fun invoke(
        question: Question,
        selectedOption: QuestionOptions
    ): Response<Unit> {
        return safeNetworkCall {
            repository.submitAnswerSuspend(
                QuestionnaireType.FIRST_TIME_TOUR_REQUEST,
                question,
                listOf(selectedOption)
            )
        }
    }
}
