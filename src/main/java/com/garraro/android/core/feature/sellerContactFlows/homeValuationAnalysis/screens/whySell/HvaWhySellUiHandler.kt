/*
 * Declares the callbacks the why-sell screen calls for option picks, the CTA, dialog dismissal,
 * back and its impression, plus a ready-made instance.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

interface HvaWhySellUiHandler {
    fun onOptionSelected(index: Int)
    fun onCtaClicked()
    fun onDismissDialogs()
    fun onBack()
    fun onScreenImpression()

    companion object {
        // Every method is empty, so any event passed to this handler is ignored.
        val trivial =
            object : HvaWhySellUiHandler {
                override fun onOptionSelected(index: Int) {}
                override fun onCtaClicked() {}
                override fun onDismissDialogs() {}
                override fun onBack() {}
                override fun onScreenImpression() {}
            }
    }
}
