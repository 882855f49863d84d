/*
 * Stateless singleton supplier returning the effect that opens the privacy policy on each call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NavigateToPrivacyPolicyEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToPrivacyPolicy

}
