/*
 * Holds the why-sell screen state: address, reason options, chosen indexes and display flags.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.whySell

import com.garraro.android.uikit.blueprint.compose.ItemData

/**
 * Only displayNoSelectionError and isSellingReasonEmpty lack defaults, so every caller must supply
 * both.
 */
data class HvaWhySellScreenData(
    val address: String = "",
    val optionList: List<ItemData> = emptyList(),
    val selectedIndexes: List<Int> = emptyList(),
    val displayNoSelectionError: Boolean,
    val isTablet: Boolean = false,
    val isImproveInlineMessagingBouncerOn: Boolean = false,
    val isSellingReasonEmpty: Boolean
)
