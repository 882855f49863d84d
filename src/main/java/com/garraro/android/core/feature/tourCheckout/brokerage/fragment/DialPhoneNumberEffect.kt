/*
 * Function object that builds a dial effect from the support number in the given state, with
 * formatting stripped by getUnformattedPhoneNumber.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.base.getUnformattedPhoneNumber

private class DialPhoneNumberEffect(
    private val state: BtcContract.State
) : () -> BtcContract.Effect {
    override fun invoke() =
        BtcContract.Effect.DialPhoneNumber(getUnformattedPhoneNumber(state.supportPhoneNumber))
}
