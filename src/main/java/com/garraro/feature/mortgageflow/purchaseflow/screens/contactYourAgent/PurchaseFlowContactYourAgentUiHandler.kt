/*
 * Declares the screen's click callbacks, and trivial is an implementation whose methods do
 * nothing.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

interface PurchaseFlowContactYourAgentUiHandler {
    fun onClickContinue()
    fun onClickDisclaimer(linkText: String)
    fun onCloseClicked()

    companion object {
        val trivial = object : PurchaseFlowContactYourAgentUiHandler {
            override fun onClickContinue() {}
            override fun onClickDisclaimer(linkText: String) {}
            override fun onCloseClicked() {}
        }
    }
}
