/*
 * Function object that returns the navigate-to-tour-confirmation effect each time it is invoked.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

private object NavigateToTourConfirmationScreenEffect : () -> BtcContract.Effect {
    override fun invoke() = BtcContract.Effect.NavigateToTourConfirmationScreen
}
