/*
 * Keeps a composable lambda that shows SellerDashboardAction over stubbed actions, ignoring
 * clicks.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.runtime.Composable

private val lambda1: @Composable () -> Unit = {
    SellerDashboardAction(
        sellerDashboardActions = stubbedSellerDashboardActions,
        onActionClicked = { }
    )
}
