/*
 * Holds one answer option's value, optional bold and regular feedback text, and identifier.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

data class BtcQuestionOptionDisplayModel(
    val optionValue: String,
    val optionValueFeedbackBold: String?,
    val optionValueFeedbackRegular: String?,
    val nameId: String
)
