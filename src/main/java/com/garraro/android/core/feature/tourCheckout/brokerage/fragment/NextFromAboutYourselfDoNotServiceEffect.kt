/*
 * Always returns the do-not-service navigation effect, the same value
 * NavigateToDoNotServiceScreenEffect produces.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromAboutYourselfDoNotServiceEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToDoNotServiceScreen

}
