/*
 * Lists the events the why-sell screen reports: an option chosen by index, dialogs dismissed, the
 * call-to-action, back navigation and the screen impression.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell

interface HvaWhySellUiHandler {
    fun onOptionSelected(index: Int)
    fun onDismissDialogs()
    fun onCtaClicked()
    fun onBack()
    fun onScreenImpression()

    companion object {
        // No-op handler
        val trivial = object : HvaWhySellUiHandler {
            override fun onOptionSelected(index: Int) {}
            override fun onDismissDialogs() {}
            override fun onCtaClicked() {}
            override fun onBack() {}
            override fun onScreenImpression() {}
        }
    }
}
