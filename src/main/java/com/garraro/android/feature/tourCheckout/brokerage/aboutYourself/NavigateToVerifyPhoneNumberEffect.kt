/*
 * Supplies the effect that navigates to phone verification. It carries the isWhitePagesVerified
 * flag given at construction, so each instance always yields the same destination data.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private class NavigateToVerifyPhoneNumberEffect(
    private val isWhitePagesVerified: Boolean,
) : () -> Effect {

    override fun invoke() = Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified)
}
