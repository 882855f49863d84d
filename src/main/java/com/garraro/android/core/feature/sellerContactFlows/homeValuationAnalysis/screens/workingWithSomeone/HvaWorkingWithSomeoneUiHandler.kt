/*
 * Callbacks the screen calls for back, dialog dismissal, impressions, the CTA and option picks; a
 * host implements them.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

interface HvaWorkingWithSomeoneUiHandler {
    fun onBack()

    fun onDismissDialogs()

    fun onScreenImpression()

    fun onCtaClicked()

    fun onOptionSelected(index: Int)

    companion object {
        // Every method has an empty body, so calls through this handler have no effect.
        val trivial: HvaWorkingWithSomeoneUiHandler = object : HvaWorkingWithSomeoneUiHandler {
            override fun onBack() {}
            override fun onDismissDialogs() {}
            override fun onScreenImpression() {}
            override fun onCtaClicked() {}
            override fun onOptionSelected(index: Int) {}
        }
    }
}
