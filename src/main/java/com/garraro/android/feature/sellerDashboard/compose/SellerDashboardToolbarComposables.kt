package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.runtime.Composable
import com.garraro.android.R

// The second parameter is left at its default value.
private val lambda1: @Composable () -> Unit = {
    SellerDashboardToolbar(
        R.string.seller_dashboard_toolbar_title) {}
}
