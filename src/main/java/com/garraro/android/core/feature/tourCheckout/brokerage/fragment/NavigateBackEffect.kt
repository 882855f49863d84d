/*
 * A stateless singleton that always emits the navigate-back effect and takes no input.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateBackEffect : () -> Effect {

    override fun invoke() = Effect.NavigateBack

}
