/*
 * Wraps EstimateRowBannerStack as a no-argument composable lambda, passing the held state and
 * handler through and supplying the icon tap callback as its onClick.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.runtime.Composable

internal class EstimateRowViewsStack(
    private val state: ListingInfoEstimateRowState,
    private val uiHandler: ListingInfoEstimateRowUiHandler,
    private val onIconTapped: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EstimateRowBannerStack(
            state = state,
            handler = uiHandler,
            onClick = onIconTapped,
        )
    }
}
