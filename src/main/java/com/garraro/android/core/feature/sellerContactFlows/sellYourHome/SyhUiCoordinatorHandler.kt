/*
 * Declares the callbacks through which the sell-your-home flow asks its host to navigate, show
 * messages or run email actions, and supplies a do-nothing implementation.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import com.garraro.android.core.model.homes.IHome

interface SyhUiCoordinatorHandler {
    fun close()
    fun showSnackbar(message: String)
    fun launchPrivacyPolicy()
    fun launchTermsOfUse()
    fun launchDisclaimer()
    fun signUserIn()
    fun launchConcierge()
    fun launchOwnerDashboard(claimedHomeId: String)
    fun launchPartnerFlow(home: IHome)
    fun launchSellYourHomeStudy()
    fun checkEmailIsAvailable(email: String)
    /**
     * zipCode is nullable, so an email can be submitted without a zip code.
     */
    fun submitEmailForLater(email: String, zipCode: String?)

    companion object {
        // Every method here has an empty body, so this object can be passed wherever a handler is
        // required but no reaction is wanted; all calls on it are silently dropped.
        val trivial = object : SyhUiCoordinatorHandler {
            override fun close() {}

            override fun showSnackbar(message: String) {}

            override fun launchPrivacyPolicy() {}

            override fun launchTermsOfUse() {}

            override fun launchDisclaimer() {}

            override fun signUserIn() {}

            override fun launchConcierge() {}

            override fun launchOwnerDashboard(claimedHomeId: String) {}

            override fun launchPartnerFlow(home: IHome) {}

            override fun checkEmailIsAvailable(email: String) {}

            override fun submitEmailForLater(email: String, zipCode: String?) {}

            override fun launchSellYourHomeStudy() {}
        }
    }
}
