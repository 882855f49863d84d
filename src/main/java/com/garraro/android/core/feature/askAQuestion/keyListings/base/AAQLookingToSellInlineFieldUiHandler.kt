/*
 * Receives the user's choice from the sell question radio group as the item pair and its list
 * position.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions

interface AAQLookingToSellInlineFieldUiHandler {

    fun onAnswerSelected(lookingToSellValueSelected: Pair<LookingToSellOptions, Int>, index: Int)

}
