/*
 * Holds the buying-plans screen state; defaults give an empty address, no options and a disabled
 * CTA.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

internal data class HvaAlsoBuyScreenData(
    val address: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val ctaIsEnabled: Boolean = false,
    val isTablet: Boolean = false,
)
