/*
 * Holds preformatted price and estimate strings for a listing, plus flags for the custom quote and
 * mortgage entry point.
 */
package com.garraro.android.feature.ldp.uimodels

data class PriceInsights(
    val price: String,
    val estimate: String,
    val formattedEstimate: String = "",
    val redfinEstimate: String,
    val showCustomQuote: Boolean = false,
    val priceSqftFormatted: String,
    val showMortgageEntryPoint: Boolean = true,
) {
    /**
     * An estimate counts only when it is neither blank nor a lone em dash, so "—" gives false.
     */
    val validEstimate: Boolean get() = estimate.isNotBlank() && estimate != "—"
}
