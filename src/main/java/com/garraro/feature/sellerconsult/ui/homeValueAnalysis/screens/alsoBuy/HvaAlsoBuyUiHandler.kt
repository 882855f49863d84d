/*
 * Callbacks the buying-plans screen invokes for user actions and lifecycle events, plus a
 * ready-made instance that ignores them all.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy

interface HvaAlsoBuyUiHandler {
    fun onCtaClicked()
    fun onBack()
    fun onOptionSelected(index: Int)
    fun onAddressFieldFocusChanged(hasFocus: Boolean)
    fun onScreenImpression()
    fun onDismissDialogs()

    companion object {
        // Single shared instance whose six overrides are all empty, so any call through it does
        // nothing.
        val trivial: HvaAlsoBuyUiHandler = object : HvaAlsoBuyUiHandler {
            override fun onCtaClicked() {
                // no-op
            }

            override fun onBack() {
                // no-op
            }

            override fun onOptionSelected(index: Int) {
                // no-op
            }

            override fun onAddressFieldFocusChanged(hasFocus: Boolean) {
                // no-op
            }

            override fun onScreenImpression() {
                // no-op
            }

            override fun onDismissDialogs() {
                // no-op
            }
        }
    }
}
