/*
 * Stateless singleton supplier that returns the effect for moving to the about-yourself screen on
 * every call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToAboutYourselfScreenEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToAboutYourselfScreen

}
