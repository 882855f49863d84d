/*
 * Callbacks the confirmation screen invokes for back navigation, its impression, FAQ taps by
 * target, and owner dashboard requests.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.confirmation

interface HvaConfirmationUiHandler {
    fun onBack()
    fun onScreenImpression()
    fun onFaqTapped(target: String)
    fun onViewOwnerDashboard()

    companion object {
        // A handler that ignores every event, passed alongside sample state above.
        val trivial: HvaConfirmationUiHandler = object : HvaConfirmationUiHandler {
            override fun onBack() {}
            override fun onScreenImpression() {}
            override fun onFaqTapped(target: String) {}
            override fun onViewOwnerDashboard() {}
        }
    }
}
