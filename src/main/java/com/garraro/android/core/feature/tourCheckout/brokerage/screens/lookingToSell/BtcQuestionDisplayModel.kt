package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

/**
 * Option indices here are reused to pick the raw question option on submit.
 */
data class BtcQuestionDisplayModel(
    val question: String,
    val options: List<BtcQuestionOptionDisplayModel>
)
