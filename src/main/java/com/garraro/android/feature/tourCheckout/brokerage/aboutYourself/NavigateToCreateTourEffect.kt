/*
 * Supplies, when invoked, the one-off effect that navigates to the create tour screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private object NavigateToCreateTourEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToCreateTourScreen
}
