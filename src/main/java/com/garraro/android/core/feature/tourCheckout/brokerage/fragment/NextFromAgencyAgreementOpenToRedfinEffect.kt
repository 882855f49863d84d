/*
 * Returns one fixed navigation effect to a question screen; no other supplier in these files emits
 * it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromAgencyAgreementOpenToRedfinEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToOpenToRedfinQuestionScreen

}
