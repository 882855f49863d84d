/*
 * Callbacks the screen invokes for back, option selection, CTA, dialog dismissal and tracking.
 * Trivial implements each of them as a no-op, so it can be passed where every call should be
 * ignored.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.howSoon

interface ScfHowSoonScreenUiHandler {
    fun onBack()
    fun onOptionSelected(index: Int)
    fun onCtaClicked()
    fun onDismissDialogs()
    fun trackBackClick()
    fun trackScreenImpression()

    companion object {
        val trivial = object : ScfHowSoonScreenUiHandler {
            override fun onBack() {}
            override fun onOptionSelected(index: Int) {}
            override fun onCtaClicked() {}
            override fun onDismissDialogs() {}
            override fun trackBackClick() {}
            override fun trackScreenImpression() {}
        }
    }
}
