package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Stateless singleton that returns the navigate-to-terms-of-use effect on every invocation.
 */
internal object TermsOfUseClickEffect : () -> BtcAboutYourselfContract.Effect {
    override fun invoke() = BtcAboutYourselfContract.Effect.NavigateToTermsOfUse
}
