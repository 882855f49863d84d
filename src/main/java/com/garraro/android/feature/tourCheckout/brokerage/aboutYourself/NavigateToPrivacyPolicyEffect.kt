/*
 * Supplies, when invoked, the one-off effect that navigates to the privacy policy.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private object NavigateToPrivacyPolicyEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToPrivacyPolicy
}
