/*
 * Always returns the agency agreement question navigation effect, the same one
 * NextFromAboutYourselfAgencyAgreementEffect emits.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromHaveAgentAgencyAgreementEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToAgencyAgreementQuestionScreen

}
