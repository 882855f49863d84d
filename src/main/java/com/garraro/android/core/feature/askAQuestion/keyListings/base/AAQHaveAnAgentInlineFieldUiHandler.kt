/*
 * Receives the selected option pair and its index from the radio group.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import kotlin.Pair

/**
 * Handles user input from [AAQHaveAnAgentInlineField].
 */
interface AAQHaveAnAgentInlineFieldUiHandler {
    fun onAgentQuestionSelected(agentSelected: Pair<Boolean, Int>, index: Int)
}
