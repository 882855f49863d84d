/*
 * Immutable state for the working-with-someone screen: address, answer options, current selection,
 * plus error and layout flags.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.workingWithSomeone

data class HvaWorkingWithSomeoneScreenData(
    val displayNoSelectionError: Boolean,
    val address: String = "",
    val optionList: List<String> = emptyList(),
    val selectedIndex: Int? = null,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false,
)
