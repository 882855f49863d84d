/*
 * Holds the refinance estimate row's display values; estimateLabel is built once from
 * ldp_refi_estimate with formattedEstimate as its only argument.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import com.garraro.android.core.R
import com.garraro.android.uikit.common.UiText

data class ListingInfoRefiEstimateRowState(
    val formattedEstimate: String,
    val showCustomQuote: Boolean,
    val ctaText: UiText,
) {
    val estimateLabel: UiText.StringResource = UiText.StringResource(
        id = R.string.ldp_refi_estimate,
        args = listOf(formattedEstimate),
    )
}
