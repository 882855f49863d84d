/*
 * Click callback that passes each invocation to the view model's onCtaClicked.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

internal class OnCtaClickedCallback(
    private val receiver: AAQKeyListingsAboutYourselfViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onCtaClicked()
    }
}
