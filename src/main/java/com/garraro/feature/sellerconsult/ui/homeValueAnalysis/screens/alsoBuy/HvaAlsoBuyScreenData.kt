/*
 * Immutable state for the buying-plans screen: address, option labels, nullable selection, plus
 * error, tablet and bouncer flags.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.alsoBuy

data class HvaAlsoBuyScreenData(
    val displayNoSelectionError: Boolean,
    val address: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false
)
