/*
 * Declares the callbacks the buying-plans screen raises for back, impression, option choice,
 * address-field focus and the CTA.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

internal interface HvaAlsoBuyUiHandler {
    fun onBack()

    fun onScreenImpression()

    fun onOptionSelected(index: Int)

    fun onAddressFieldFocusChanged(hasFocus: Boolean)

    fun onCtaClicked()

    companion object {
        // A no-op handler in which every callback returns Unit, for places that need a handler but
        // no reaction.
        val trivial =
            object : HvaAlsoBuyUiHandler {
                override fun onBack() = Unit

                override fun onScreenImpression() = Unit

                override fun onOptionSelected(index: Int) = Unit

                override fun onAddressFieldFocusChanged(hasFocus: Boolean) = Unit

                override fun onCtaClicked() = Unit
            }
    }
}
