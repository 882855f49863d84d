/*
 * Declares the UI actions the sell-your-home flow asks its host to perform: showing a snackbar,
 * closing, launching the study, owner dashboard, concierge, partner flow and legal pages,
 * submitting or checking an email, and signing the user in. A companion object provides an
 * implementation that ignores every call.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import com.garraro.android.model.homes.IHome

interface SyhUiCoordinatorHandler {
    fun showSnackbar(message: String)
    fun close()
    fun launchSellYourHomeStudy()
    fun launchOwnerDashboard(claimedHomeId: String)
    fun submitEmailForLater(email: String, zipCode: String?)
    fun checkEmailIsAvailable(email: String)
    fun launchConcierge()
    fun launchPartnerFlow(home: IHome)
    fun launchPrivacyPolicy()
    fun launchTermsOfUse()
    fun launchDisclaimer()
    fun signUserIn()

    companion object {
        // Every method here is empty, so any call made through this handler is silently ignored.
        // It can stand in wherever no real host handler is attached.
        val trivial = object : SyhUiCoordinatorHandler {
            override fun showSnackbar(message: String) {}
            override fun close() {}
            override fun launchSellYourHomeStudy() {}
            override fun launchOwnerDashboard(claimedHomeId: String) {}
            override fun submitEmailForLater(email: String, zipCode: String?) {}
            override fun checkEmailIsAvailable(email: String) {}
            override fun launchConcierge() {}
            override fun launchPartnerFlow(home: IHome) {}
            override fun launchPrivacyPolicy() {}
            override fun launchTermsOfUse() {}
            override fun launchDisclaimer() {}
            override fun signUserIn() {}
        }
    }
}
