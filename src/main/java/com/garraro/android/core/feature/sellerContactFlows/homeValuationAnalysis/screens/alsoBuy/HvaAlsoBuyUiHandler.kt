/*
 * Callbacks the also-buy screen raises for option selection, address-field focus, dialog
 * dismissal, impression, the call-to-action and back navigation.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

interface HvaAlsoBuyUiHandler {
    fun onOptionSelected(index: Int)
    fun onAddressFieldFocusChanged(hasFocus: Boolean)
    fun onDismissDialogs()
    fun onScreenImpression()
    fun onCtaClicked()
    fun onBack()

    companion object {
        // A handler whose every method does nothing and returns Unit, for places that need a
        // handler but no reaction.
        val trivial = object : HvaAlsoBuyUiHandler {
            override fun onOptionSelected(index: Int) = Unit
            override fun onAddressFieldFocusChanged(hasFocus: Boolean) = Unit
            override fun onDismissDialogs() = Unit
            override fun onScreenImpression() = Unit
            override fun onCtaClicked() = Unit
            override fun onBack() = Unit
        }
    }
}
