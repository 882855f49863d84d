/*
 * Function object that yields a sign-in effect with no email address.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private object AttemptSignInWithoutEmailEffect : () -> BtcContract.Effect {
    override fun invoke() = BtcContract.Effect.AttemptSignIn(null)
}
