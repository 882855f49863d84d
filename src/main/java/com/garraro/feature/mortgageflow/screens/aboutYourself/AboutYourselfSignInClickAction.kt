/*
 * Forwards each invocation to the handler's onHaveWeMetSignInClick, for use as a () -> Unit.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

internal class AboutYourselfSignInClickAction(private val handler: AboutYourselfUiHandler) : () -> Unit {
    override fun invoke() {
        handler.onHaveWeMetSignInClick()
    }
}
