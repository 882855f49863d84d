/*
 * Forwards each invocation to the handler's onHaveWeMetChangePhoneClick, so it can serve as a ()
 * -> Unit.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

internal class AboutYourselfChangePhoneClickAction(private val handler: AboutYourselfUiHandler) : () -> Unit {
    override fun invoke() {
        handler.onHaveWeMetChangePhoneClick()
    }
}
