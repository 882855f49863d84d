/*
 * Stateless singleton returning the NavigateToPrivacyPolicy effect each time it is invoked.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

internal object NavigateToPrivacyPolicyEffect : () -> BtcAboutYourselfContract.Effect {
    override fun invoke(): BtcAboutYourselfContract.Effect =
        BtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy
}
