/*
 * Single-select option row with vertically centered, start-aligned text, which the text item base
 * pads on the left with the large gap.
 */
package com.garraro.android.groupie.brokerageonboarding

import android.view.Gravity
import com.garraro.android.net.retrofit.QuestionOptions

class BrokerageOnboardingLeftTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit
) : BrokerageOnboardingTextItem(question, selectedItems, callback) {

    override val gravity: Int = Gravity.CENTER_VERTICAL

}
