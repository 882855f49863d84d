/*
 * Builds a state reducer that copies the cached support phone number into State, keeping every
 * other field unchanged.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutCacheData
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.State

internal class EmitSupportPhoneNumber(
    private val cacheData: TourCheckoutCacheData
) : (State) -> State {

    /**
     * The cache property is read on each call, not captured when the object is built.
     */
    override fun invoke(
        state: State
    ) = state.copy(
        supportPhoneNumber = cacheData.supportPhoneNumber
    )

}
