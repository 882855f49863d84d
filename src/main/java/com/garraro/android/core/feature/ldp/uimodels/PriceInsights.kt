package com.garraro.android.core.feature.ldp.uimodels

import com.garraro.android.uikit.common.UiText

/**
 * validEstimate reads only estimate, never formattedEstimate, so the two can disagree.
 */
data class PriceInsights(
    val price: String,
    val estimate: String,
    val formattedEstimate: UiText = UiText.DynamicString(""),
    val redfinEstimate: String,
    val showCustomQuote: Boolean = false,
    val priceSqftFormatted: UiText,
    val priceSqftUnformatted: UiText,
    val showMortgageEntryPoint: Boolean = true,
) {
    // An estimate shown as an em dash placeholder counts as missing
    val validEstimate: Boolean
        get() = estimate.isNotBlank() && estimate != "—"
}
