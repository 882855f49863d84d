/*
 * Holds the agent question's state: option pairs of a Boolean answer and a label resource id, the
 * current answer with its index, and visibility. haveAnAgentCopy defaults every argument to the
 * current value.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import kotlin.Pair

/**
 * State used by [AAQHaveAnAgentInlineField].
 */
interface AAQHaveAnAgentInlineFieldState {
    val hasAgentValueLabelList: List<Pair<Boolean, Int>>
    val hasAgentValueIndex: Pair<Boolean, Int>
    val shouldShowAgentQuestion: Boolean

    fun haveAnAgentCopy(
        hasAgentValueLabelList: List<Pair<Boolean, Int>> = this.hasAgentValueLabelList,
        hasAgentValueIndex: Pair<Boolean, Int> = this.hasAgentValueIndex,
        shouldShowAgentQuestion: Boolean = this.shouldShowAgentQuestion,
    ): AAQHaveAnAgentInlineFieldState
}
