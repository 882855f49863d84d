/*
 * Composable lambda showing SellerDashboardStatsCard with stubbed seller home stats.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.runtime.Composable

private val lambda1: @Composable () -> Unit = {
    SellerDashboardStatsCard(stats = getStubbedSellerHomeStats())
}
