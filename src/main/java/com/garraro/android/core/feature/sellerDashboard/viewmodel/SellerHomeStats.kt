/*
 * Seller view and engagement counts, all defaulting to zero when unavailable.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

data class SellerHomeStats(
    val newViews: Int = 0,
    val totalViews: Int = 0,
    val totalFavorites: Int = 0,
    val totalTours: Int = 0,
    val totalInsights: Int = 0,
)
