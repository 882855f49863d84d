/*
 * Single-select option row whose text is centered both horizontally and vertically, a gravity for
 * which the text item base adds no left padding.
 */
package com.garraro.android.groupie.brokerageonboarding

import android.view.Gravity
import com.garraro.android.net.retrofit.QuestionOptions

class BrokerageOnboardingCenterTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit
) : BrokerageOnboardingTextItem(question, selectedItems, callback) {

    override val gravity: Int = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

}
