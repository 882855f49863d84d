/*
 * Immutable state for the also-buy screen: only displayNoSelectionError must be given, and every
 * other field defaults to empty, null or false.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.alsoBuy

data class HvaAlsoBuyScreenData(
    val displayNoSelectionError: Boolean,
    val address: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false,
)
