/*
 * Returns a state reducer that saves the chosen agent answer as a Boolean and index pair and
 * refreshes ctaIsEnabled from the view model.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import kotlin.Pair

internal class EmitAgentQuestionSelectedState(
    private val agentSelected: Pair<Boolean, String>,
    private val index: Int,
    private val viewModel: BtcAboutYourselfViewModel
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State {
        // Only the Boolean of agentSelected is kept and index replaces its String, so (true, "x")
        // with index 2 becomes (true, 2).
        val agentSelection = Pair(agentSelected.first, index)
        return emitState.copy(
            ctaIsEnabled = viewModel.getCtaIsEnabled(),
            hasAgentValueIndex = agentSelection
        )
    }
}
