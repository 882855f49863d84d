package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import com.garraro.android.core.net.retrofit.Question

fun Question.toBtcQuestionDisplayModel(): BtcQuestionDisplayModel {
    return BtcQuestionDisplayModel(
        questionText = questionText,
        questionOptions = questionOptions.map { opt ->
            // Feedback may carry escaped newlines; first line is bold, second is regular
            val splitByNewLine = opt.optionValueFeedback?.replace("\\n", "\n")?.split("\n")
            // A third line or beyond is dropped. Text with no newline leaves the regular part
            // null, and null feedback leaves both parts null.
            BtcQuestionOptionDisplayModel(
                optionValue = opt.optionValue,
                optionValueFeedbackBold = splitByNewLine?.getOrNull(0),
                optionValueFeedbackRegular = splitByNewLine?.getOrNull(1),
                nameId = opt.namedId
            )
        }
    )
}
