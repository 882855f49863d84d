/*
 * Holds the estimate row's display values and builds its label once at construction: hideRateDrop
 * picks the string resource, and formattedEstimate fills its argument.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import com.garraro.android.core.R
import com.garraro.android.uikit.common.UiText

data class ListingInfoEstimateRowState(
    val formattedEstimate: UiText,
    val showCustomQuote: Boolean,
    val hideRateDrop: Boolean,
    val ctaText: UiText
) {
    val estimateLabel: UiText = UiText.StringResource(
        id = if (hideRateDrop) R.string.ldp_est_complete else R.string.ldp_rates_dropped_est,
        args = listOf(formattedEstimate)
    )
}
