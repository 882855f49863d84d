/*
 * Wraps RefiEstimateRowBannerStack as a no-argument composable lambda, passing the held state and
 * handler through and supplying the icon tap callback as its onClick.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.runtime.Composable

internal class RefiEstimateRowViewsStack(
    private val state: ListingInfoRefiEstimateRowState,
    private val uiHandler: ListingInfoRefiEstimateRowUiHandler,
    private val onIconTapped: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RefiEstimateRowBannerStack(
            state = state,
            handler = uiHandler,
            onClick = onIconTapped,
        )
    }
}
