/*
 * Loads the first-time tour request questionnaire section from the repository and picks out the
 * question whose id is 37. The fetch and the search both run inside safeNetworkCall, which turns
 * the outcome into a Response.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase

import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.base.network.safeNetworkCall
import com.garraro.android.core.model.QuestionnaireRepository
import com.garraro.android.core.net.retrofit.Question
import com.garraro.android.core.net.retrofit.QuestionnaireType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val LOOKING_TO_SELL_QUESTION_ID = 37

class GetLookingToSellQuestionUseCase @Inject constructor(
    private val repository: QuestionnaireRepository
) {
    suspend operator fun invoke(): Response<Question> {
        return safeNetworkCall {
            val lookingToSellQuestion = repository.getSectionSuspend(
                QuestionnaireType.FIRST_TIME_TOUR_REQUEST
            ).let { questionnaire ->
                withContext(Dispatchers.IO) {
                    // first throws NoSuchElementException when no question has this id, and that
                    // throw happens inside the safeNetworkCall block.
                    questionnaire.questions.first {
                        it.id == LOOKING_TO_SELL_QUESTION_ID
                    }
                }
            }
            lookingToSellQuestion
        }
    }
}
