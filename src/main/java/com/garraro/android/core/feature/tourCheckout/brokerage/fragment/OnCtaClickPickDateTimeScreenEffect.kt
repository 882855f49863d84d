/*
 * Stateless singleton that always returns the effect for opening the pick-video-app screen,
 * whatever its name suggests.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object OnCtaClickPickDateTimeScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToPickVideoAppScreen

}
