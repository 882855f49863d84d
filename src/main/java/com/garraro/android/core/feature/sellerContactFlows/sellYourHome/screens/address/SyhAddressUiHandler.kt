/*
 * Lists the actions the address screen reports to its owner. The trivial object gives every method
 * an empty body, so the standalone composable lambdas can draw the screen with no behavior
 * attached.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.address

interface SyhAddressUiHandler {
    companion object {
        val trivial = object : SyhAddressUiHandler {
            override fun onAddressFocus() {}
            override fun onCtaClicked() {}
            override fun onDismissBelowThresholdError() {}
            override fun resetDisplayFieldErrors() {}
            override fun trackScreenImpression() {}
        }
    }

    fun onAddressFocus()
    fun onCtaClicked()
    fun onDismissBelowThresholdError()
    fun resetDisplayFieldErrors()
    fun trackScreenImpression()
}
