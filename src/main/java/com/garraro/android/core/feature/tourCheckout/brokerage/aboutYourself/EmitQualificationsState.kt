/*
 * Refreshes only shouldShowAgentQuestion from tourData; unlike EmitAgentQuestionState it leaves
 * agentQuestionId as it was.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal class EmitQualificationsState(private val viewModel: BtcAboutYourselfViewModel) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {
    override fun invoke(emitState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        emitState.copy(
            shouldShowAgentQuestion = viewModel.tourData.shouldShowAgentQuestionInAboutYourselfScreen()
        )
}
