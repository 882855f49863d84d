/*
 * Declares the callbacks the confirmation screen calls for impression tracking, dashboard
 * navigation, FAQ and link clicks, and closing the disclaimer dialog. The companion holds an
 * implementation where every callback does nothing.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.confirmation

interface SyhConfirmationUiHandler {
    /**
     * The caller passes whether concierge is supported.
     */
    fun trackScreenImpression(conciergeIsSupported: Boolean)

    fun onViewOwnerDashboard()

    fun onFaqItemClicked(target: String)

    fun onLearnMoreLinkClicked()

    fun onConciergeLinkClicked()

    fun onFaq1AsteriskLinkClicked()

    fun onFaq2StudyLinkClicked()

    fun onDismissDisclaimerDialog()

    companion object {
        // Each override has an empty body, so the placeholder screen in the confirmation
        // singletons can run without side effects.
        val trivial = object : SyhConfirmationUiHandler {
            override fun onViewOwnerDashboard() {
            }

            override fun onFaqItemClicked(target: String) {
            }

            override fun onLearnMoreLinkClicked() {
            }

            override fun onConciergeLinkClicked() {
            }

            override fun onFaq1AsteriskLinkClicked() {
            }

            override fun onFaq2StudyLinkClicked() {
            }

            override fun onDismissDisclaimerDialog() {
            }

            override fun trackScreenImpression(conciergeIsSupported: Boolean) {
            }
        }
    }
}
