/*
 * Callbacks the how-soon screen calls for option taps, the CTA, dismissing dialogs, going back,
 * and its impression and back-click analytics.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.howSoon

interface ScfHowSoonScreenUiHandler {
    fun onOptionSelected(index: Int)
    fun onCtaClicked()
    fun onDismissDialogs()
    fun onBack()
    fun trackScreenImpression()
    fun trackBackClick()

    companion object {
        // No-op implementation in which every callback ignores its input and does nothing.
        val trivial: ScfHowSoonScreenUiHandler = object : ScfHowSoonScreenUiHandler {
            override fun onOptionSelected(index: Int) {}
            override fun onCtaClicked() {}
            override fun onDismissDialogs() {}
            override fun onBack() {}
            override fun trackScreenImpression() {}
            override fun trackBackClick() {}
        }
    }
}
