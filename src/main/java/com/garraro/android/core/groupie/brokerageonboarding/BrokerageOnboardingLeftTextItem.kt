/*
 * Text option row aligned to the start and centered vertically, so the text row's bind adds
 * gap_large of left padding.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import android.view.Gravity
import com.garraro.android.core.net.retrofit.QuestionOptions

class BrokerageOnboardingLeftTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit,
) : BrokerageOnboardingTextItem(question, selectedItems, callback) {

    override val gravity = Gravity.CENTER_VERTICAL
}
