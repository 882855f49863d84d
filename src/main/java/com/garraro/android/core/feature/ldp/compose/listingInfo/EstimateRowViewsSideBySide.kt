/*
 * Adapts EstimateRowBannerSideBySide to a no-argument composable lambda by holding its state,
 * handler and icon tap callback and forwarding them unchanged on each invocation.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.runtime.Composable

internal class EstimateRowViewsSideBySide(
    private val state: ListingInfoEstimateRowState,
    private val uiHandler: ListingInfoEstimateRowUiHandler,
    private val onIconTapped: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EstimateRowBannerSideBySide(
            state = state,
            uiHandler = uiHandler,
            onIconTapped = onIconTapped,
        )
    }
}
