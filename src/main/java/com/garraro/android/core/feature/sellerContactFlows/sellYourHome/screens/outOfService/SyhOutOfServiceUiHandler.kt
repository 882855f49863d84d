/*
 * Declares the callbacks the out-of-service screen raises for email input, focus changes, the call
 * to action, resetting and dismissing errors, and impression tracking. The trivial instance does
 * nothing and fills the slot where a handler is needed without behavior.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.outOfService

interface SyhOutOfServiceUiHandler {

    fun onEmailChange(email: String)

    fun onEmailFocus(hasFocus: Boolean)

    fun onCtaClicked()

    fun resetDisplayFieldErrors()

    fun onDismissGenericError()

    fun trackScreenImpression()

    companion object {

        val trivial: SyhOutOfServiceUiHandler =
            object : SyhOutOfServiceUiHandler {
                override fun onEmailChange(email: String) {}

                override fun onEmailFocus(hasFocus: Boolean) {}

                override fun onCtaClicked() {}

                override fun resetDisplayFieldErrors() {}

                override fun onDismissGenericError() {}

                override fun trackScreenImpression() {}
            }
    }
}
