/*
 * Converts an API Question into the display model, one display option per question option in the
 * same order, with each option's feedback split into a headline and a subtext.
 */
@file:JvmName("BtcfQuestionDisplayModelKt")

package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

import com.garraro.android.net.retrofit.Question

fun Question.toBtcfQuestionDisplayModel(): BtcfQuestionDisplayModel {
    return BtcfQuestionDisplayModel(
        question = questionText,
        options = questionOptions.map { option ->
            // Feedback arrives with escaped "\n"; the first line is the feedback, the second the subtext
            val optionFeedback =
                option.optionValueFeedback?.replace("\\n", "\n")?.split(
                    "\n"
                )
            // Feedback without a newline gives a null subtext, and absent feedback gives both as
            // null.
            BtcfQuestionOptionDisplayModel(
                option.optionValue,
                optionFeedback?.getOrNull(0),
                optionFeedback?.getOrNull(1),
                option.namedId
            )
        }
    )
}
