/*
 * Forwards each invocation to the handler's onDismissDialogs, for use as a () -> Unit.
 */
package com.garraro.feature.mortgageflow.screens.aboutYourself

internal class AboutYourselfDismissDialogsAction(private val handler: AboutYourselfUiHandler) : () -> Unit {
    override fun invoke() {
        handler.onDismissDialogs()
    }
}
