/*
 * Supplies, when invoked, the one-off effect that navigates to the have-agent question screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private object NavigateToHaveAgentQuestionEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToHaveAgentQuestionScreen
}
