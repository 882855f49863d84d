/*
 * Forwards each invocation to the handler's onHaveWeMetChangeEmailClick, so it can serve as a ()
 * -> Unit.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

internal class AboutYourselfChangeEmailClickAction(private val handler: AboutYourselfUiHandler) : () -> Unit {
    override fun invoke() {
        handler.onHaveWeMetChangeEmailClick()
    }
}
