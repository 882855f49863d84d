/*
 * Callbacks the confirmation screen raises for FAQ taps, the owner dashboard button, screen
 * impression and back navigation.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.confirmation

interface HvaConfirmationUiHandler {
    fun onFaqTapped(target: String)
    fun onViewOwnerDashboard()
    fun onScreenImpression()
    fun onBack()

    companion object {
        // No-op implementation, for use where no behaviour is wanted.
        val trivial = object : HvaConfirmationUiHandler {
            override fun onFaqTapped(target: String) {}
            override fun onViewOwnerDashboard() {}
            override fun onScreenImpression() {}
            override fun onBack() {}
        }
    }
}
