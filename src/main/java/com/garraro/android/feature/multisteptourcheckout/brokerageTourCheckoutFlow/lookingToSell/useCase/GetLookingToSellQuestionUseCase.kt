/*
 * Loads the first-time tour request questionnaire section through the repository and returns the
 * one question whose id matches a fixed constant, with the call wrapped by safeNetworkCall so the
 * caller gets a Response.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.safeNetworkCall
import com.garraro.android.model.QuestionnaireRepository
import com.garraro.android.net.retrofit.Question
import com.garraro.android.net.retrofit.QuestionnaireType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fixed id compared against each question's id in the loaded section.
 */
private const val LOOKING_TO_SELL_QUESTION_ID = 37

class GetLookingToSellQuestionUseCase @Inject constructor(
    private val repository: QuestionnaireRepository
) {
    suspend fun execute(): Response<Question> {
        return safeNetworkCall {
            val questionnaire = repository.getSectionSuspend(QuestionnaireType.FIRST_TIME_TOUR_REQUEST)
            withContext(Dispatchers.IO) {
                // first throws NoSuchElementException when no question has this id, so the section
                // must contain it.
                questionnaire.questions.first { it.id == LOOKING_TO_SELL_QUESTION_ID }
            }
        }
    }
}
