/*
 * Declares the callbacks the out-of-service screen raises for email input and focus, the call to
 * action, field and generic errors, and impression tracking.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.outOfService

interface SyhOutOfServiceUiHandler {
    fun onEmailChange(email: String)
    fun onEmailFocus(hasFocus: Boolean)
    fun onCtaClicked()
    fun resetDisplayFieldErrors()
    fun trackScreenImpression()
    fun onDismissGenericError()

    companion object {
        // Implementation whose methods ignore their arguments and do nothing, for places that need
        // a handler but no behaviour.
        val trivial = object : SyhOutOfServiceUiHandler {
            override fun onEmailChange(email: String) {}
            override fun onEmailFocus(hasFocus: Boolean) {}
            override fun onCtaClicked() {}
            override fun resetDisplayFieldErrors() {}
            override fun trackScreenImpression() {}
            override fun onDismissGenericError() {}
        }
    }
}
