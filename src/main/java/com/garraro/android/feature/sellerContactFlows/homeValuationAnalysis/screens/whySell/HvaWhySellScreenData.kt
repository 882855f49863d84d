/*
 * Immutable screen state with an address, item options, selected positions, call-to-action
 * enablement and a tablet flag.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.whySell

import com.garraro.android.uikit.blueprint.compose.ItemData

/**
 * Every field has a default, so the no-argument instance is empty with the call-to-action
 * disabled.
 */
data class HvaWhySellScreenData(
    val address: String = "",
    val optionList : List<ItemData> = emptyList(),
    val selectedIndexes: List<Int> = emptyList(),
    val ctaIsEnabled: Boolean = false,
    val isTablet: Boolean = false,
) {
}
