/*
 * Supplies, when invoked, the one-off effect that navigates to the agency agreement question
 * screen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect

private object NavigateToAgencyAgreementEffect : () -> Effect {

    override fun invoke() = Effect.NavigateToAgencyAgreementQuestionScreen
}
