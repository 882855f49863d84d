/*
 * Lists the actions the concierge screen reports to its owner, including the index of the chosen
 * option. The trivial object gives every method an empty body and ignores the index, so the screen
 * can be drawn without behavior.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.concierge

interface SyhConciergeUiHandler {
    companion object {
        val trivial = object : SyhConciergeUiHandler {
            override fun onCtaClicked() {}
            override fun onDismissDialogs() {}
            override fun onOptionSelected(index: Int) {}
            override fun trackBackClick() {}
            override fun trackScreenImpression() {}
        }
    }

    fun onCtaClicked()
    fun onDismissDialogs()
    fun onOptionSelected(index: Int)
    fun trackBackClick()
    fun trackScreenImpression()
}
