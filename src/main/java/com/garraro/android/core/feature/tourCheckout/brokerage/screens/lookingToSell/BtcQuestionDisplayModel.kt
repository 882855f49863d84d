/*
 * Turns a network Question into the model the screen shows, producing one display option per raw
 * option in the same order so that indexes match between the two lists.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import com.garraro.android.core.net.retrofit.Question

data class BtcQuestionDisplayModel(
    val question: String,
    val options: List<BtcQuestionOptionDisplayModel>
)

fun Question.toBtcQuestionDisplayModel(): BtcQuestionDisplayModel {
    return BtcQuestionDisplayModel(
        question = questionText,
        options = questionOptions.map { opt ->
            // Feedback may carry escaped newlines; first line is bold, second is regular
            val splitByNewLine = opt.optionValueFeedback?.replace("\\n", "\n")?.split("\n")
            BtcQuestionOptionDisplayModel(
                optionValue = opt.optionValue,
                optionValueFeedbackBold = splitByNewLine?.getOrNull(0),
                optionValueFeedbackRegular = splitByNewLine?.getOrNull(1),
                nameId = opt.namedId
            )
        }
    )
}
