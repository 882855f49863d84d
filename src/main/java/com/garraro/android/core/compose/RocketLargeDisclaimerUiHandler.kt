/*
 * Declares the four link-click callbacks that RocketLargeDisclaimer invokes. It also offers a
 * ready-made handler that ignores every click.
 */
package com.garraro.android.core.compose

/**
 * Receives the link click callbacks of a [RocketLargeDisclaimer].
 */
interface RocketLargeDisclaimerUiHandler {

    fun onAfbaLinkClicked()

    fun onRocketMortgageLinkClicked()

    fun onNmlsConsumerAccessLinkClicked()

    fun onRocketLegalDisclosuresLinkClicked()

    companion object {

        // A handler whose four methods do nothing, for callers that need no reaction to link taps.
        val trivial: RocketLargeDisclaimerUiHandler = object : RocketLargeDisclaimerUiHandler {
            override fun onAfbaLinkClicked() = Unit
            override fun onRocketMortgageLinkClicked() = Unit
            override fun onNmlsConsumerAccessLinkClicked() = Unit
            override fun onRocketLegalDisclosuresLinkClicked() = Unit
        }
    }
}
