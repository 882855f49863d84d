/*
 * Text option row whose label is centered both ways; with centered gravity, the text row's bind
 * also drops its left padding.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import android.view.Gravity
import com.garraro.android.core.net.retrofit.QuestionOptions

class BrokerageOnboardingCenterTextItem(
    question: QuestionOptions,
    selectedItems: List<Boolean>,
    callback: (Int) -> Unit,
) : BrokerageOnboardingTextItem(question, selectedItems, callback) {

    override val gravity = Gravity.CENTER
}
