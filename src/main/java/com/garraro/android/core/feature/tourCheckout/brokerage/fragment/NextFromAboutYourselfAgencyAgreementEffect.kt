/*
 * Always returns the agency agreement question navigation effect, the same one
 * NextFromHaveAgentAgencyAgreementEffect emits.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromAboutYourselfAgencyAgreementEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToAgencyAgreementQuestionScreen

}
