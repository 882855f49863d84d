/*
 * Defines the actions that the sell-your-home confirmation screen reports upward: its impression,
 * taps on links and buttons, dismissal of the disclaimer dialog, and FAQ item clicks. The trivial
 * object implements every method as a no-op stub, and the preview content passes it to
 * SyhConfirmationScreen.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.confirmation

internal interface SyhConfirmationUiHandler {
    fun trackScreenImpression(conciergeIsSupported: Boolean)
    fun onConciergeLinkClicked()
    fun onDismissDisclaimerDialog()
    fun onViewOwnerDashboard()
    fun onLearnMoreLinkClicked()

    fun onFaq1AsteriskLinkClicked()
    fun onFaq2StudyLinkClicked()
    /**
     * This takes a free string target, the same shape that SyhConfirmationTracker.onFaqItemClicked
     * takes.
     */
    fun onFaqItemClicked(target: String)

    companion object {
        // This is one shared instance, and its Unit-returning and empty-bodied overrides behave
        // the same way.
        val trivial = object : SyhConfirmationUiHandler {
            override fun trackScreenImpression(conciergeIsSupported: Boolean) = Unit
            override fun onConciergeLinkClicked() {}
            override fun onDismissDisclaimerDialog() {}
            override fun onViewOwnerDashboard() {}
            override fun onLearnMoreLinkClicked() {}

            override fun onFaq1AsteriskLinkClicked() {}
            override fun onFaq2StudyLinkClicked() {}

            override fun onFaqItemClicked(target: String) {}
        }
    }
}
