/*
 * Supplies, when invoked, the one-off effect that navigates to the do-not-service screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private object NavigateToDoNotServiceEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToDoNotServiceScreen
}
