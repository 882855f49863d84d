/*
 * Function object that yields the verify-phone-number navigation effect, carrying the flag it was
 * built with.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private class NavigateToVerifyPhoneNumberScreenEffect(
    private val isWhitePagesVerified: Boolean
) : () -> BtcContract.Effect {
    override fun invoke() = BtcContract.Effect.NavigateToVerifyPhoneNumberScreen(isWhitePagesVerified)
}
