/*
 * Declares the callbacks a concierge screen forwards: option selection by index, the main button,
 * dialog dismissal, and impression and back-click tracking.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.concierge

interface SyhConciergeUiHandler {

    fun onOptionSelected(index: Int)

    fun onCtaClicked()

    fun onDismissDialogs()

    fun trackScreenImpression()

    fun trackBackClick()

    companion object {
        // Implementation that ignores every call.
        val trivial = object : SyhConciergeUiHandler {
            override fun onOptionSelected(index: Int) = Unit
            override fun onCtaClicked() = Unit
            override fun onDismissDialogs() = Unit
            override fun trackScreenImpression() = Unit
            override fun trackBackClick() = Unit
        }
    }
}
