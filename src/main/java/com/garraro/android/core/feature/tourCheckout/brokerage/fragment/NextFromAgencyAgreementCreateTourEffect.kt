/*
 * Always returns the create-tour navigation effect, identical to NavigateToCreateTourScreenEffect
 * and NextFromAboutYourselfCreateTourEffect.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract.Effect

internal object NextFromAgencyAgreementCreateTourEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToCreateTourScreen

}
