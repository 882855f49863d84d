/*
 * Passes each invocation to the view model's onCtaClicked, which is the same call
 * OnCtaClickedCallback makes.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal class SubmitBrokerageCallback(
    private val receiver: AAQKeyListingsAboutYourselfViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onCtaClicked()
    }
}
