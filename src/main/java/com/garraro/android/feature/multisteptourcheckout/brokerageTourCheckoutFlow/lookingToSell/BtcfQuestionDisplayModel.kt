/*
 * Holds the question text and its ordered display options for the looking-to-sell screen.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

data class BtcfQuestionDisplayModel(
    val question: String,
    val options: List<BtcfQuestionOptionDisplayModel>
)
