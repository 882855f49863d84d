/*
 * Describes the data the sell question field needs, plus a copy method that lets shared code build
 * an updated state without knowing its concrete type.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions

interface AAQLookingToSellInlineFieldState {

    val lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>>
    /**
     * Holds the selected option and its position in lookingToSellLabelList; the position decides
     * which radio button is highlighted.
     */
    val lookingToSellValueIndex: Pair<LookingToSellOptions, Int>
    val shouldShowSellQuestion: Boolean

    fun lookingToSellCopy(
        lookingToSellLabelList: List<Pair<LookingToSellOptions, Int>> = this.lookingToSellLabelList,
        lookingToSellValueIndex: Pair<LookingToSellOptions, Int> = this.lookingToSellValueIndex,
        shouldShowSellQuestion: Boolean = this.shouldShowSellQuestion,
    ): AAQLookingToSellInlineFieldState

}
