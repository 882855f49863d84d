/*
 * Supplies the effect that navigates to the terms of use page.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

object OnTermsOfUseClickEffect : () -> BtcAboutYourselfContract.Effect {
    override fun invoke() = BtcAboutYourselfContract.Effect.NavigateToTermsOfUse
}
