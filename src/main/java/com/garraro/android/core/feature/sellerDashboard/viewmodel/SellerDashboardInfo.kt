/*
 * Groups a seller's home info, home stats and the list of dashboard actions.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

data class SellerDashboardInfo(
    val sellerHomeInfo: SellerHomeInfo,
    val sellerHomeStats: SellerHomeStats,
    val sellerDashboardActions: List<SellerDashboardAction>
)
