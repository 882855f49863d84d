/*
 * Function object that always yields the navigate-to-pick-date-time effect.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private object NavigateToPickDateTimeScreenEffect : () -> BtcContract.Effect {
    override fun invoke() = BtcContract.Effect.NavigateToPickDateTimeScreen
}
