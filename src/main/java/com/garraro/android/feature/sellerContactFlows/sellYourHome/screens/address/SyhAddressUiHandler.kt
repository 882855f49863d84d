/*
 * Declares the callbacks the address screen invokes for impressions, focus, the call to action and
 * error handling.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.address

interface SyhAddressUiHandler {
    fun trackScreenImpression()
    fun onAddressFocus()
    fun onCtaClicked()
    fun resetDisplayFieldErrors()
    fun onDismissBelowThresholdError()

    companion object {
        // No-op implementation, used by the address screen preview, that ignores every call.
        val trivial: SyhAddressUiHandler = object : SyhAddressUiHandler {
            override fun trackScreenImpression() {}
            override fun onAddressFocus() {}
            override fun onCtaClicked() {}
            override fun resetDisplayFieldErrors() {}
            override fun onDismissBelowThresholdError() {}
        }
    }
}
