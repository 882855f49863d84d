/*
 * Always returns the have-agent question navigation effect, the same value
 * NavigateToHaveAgentQuestionScreenEffect produces.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromAboutYourselfHaveAgentEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToHaveAgentQuestionScreen

}
