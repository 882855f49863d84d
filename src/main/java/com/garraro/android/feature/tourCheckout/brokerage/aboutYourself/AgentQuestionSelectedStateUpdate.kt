/*
 * Builds a state reducer that stores whether an agent option was chosen, together with its index,
 * and then recomputes whether the call-to-action button is enabled.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

private class AgentQuestionSelectedStateUpdate(
    private val agentSelected: Pair<Boolean, String>,
    private val index: Int,
    private val viewModel: BtcAboutYourselfViewModel,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // No argument is passed to getCtaIsEnabled here, so the new selection does not reach that
        // check through this call.
        copy(
            hasAgentValueIndex = agentSelected.first to index,
            ctaIsEnabled = viewModel.getCtaIsEnabled(),
        )
    }
}
