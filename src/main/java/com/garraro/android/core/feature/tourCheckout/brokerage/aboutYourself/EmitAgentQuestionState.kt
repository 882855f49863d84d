/*
 * Copies the state with agent-question visibility taken from the view model's tourData and the
 * question id from getAgentQuestion, leaving every other field unchanged.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class EmitAgentQuestionState(private val viewModel: BtcAboutYourselfViewModel) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        emitState.copy(
            shouldShowAgentQuestion = viewModel.tourData.shouldShowAgentQuestionInAboutYourselfScreen(),
            agentQuestionId = viewModel.getAgentQuestion()
        )
}
