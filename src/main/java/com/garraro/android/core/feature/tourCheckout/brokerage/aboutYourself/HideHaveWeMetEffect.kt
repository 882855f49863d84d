/*
 * Stateless singleton returning the HideHaveWeMetBottomSheet effect each time it is invoked.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal object HideHaveWeMetEffect : () -> BtcAboutYourselfContract.Effect {
    override fun invoke(): BtcAboutYourselfContract.Effect =
        BtcAboutYourselfContract.Effect.HideHaveWeMetBottomSheet
}
