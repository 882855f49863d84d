/*
 * Holds one answer option's value, optional bold and regular feedback strings, and an identifier.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

data class BtcfQuestionOptionDisplayModel(
    val optionValue: String,
    val optionValueFeedbackBold: String?,
    val optionValueFeedbackRegular: String?,
    val nameId: String
)
