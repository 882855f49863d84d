/*
 * Stateless singleton returning the NavigateToNextScreen effect each time it is invoked.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal object NavigateToNextScreenEffect : () -> BtcAboutYourselfContract.Effect {
    override fun invoke(): BtcAboutYourselfContract.Effect =
        BtcAboutYourselfContract.Effect.NavigateToNextScreen
}
