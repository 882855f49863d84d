/*
 * Display details for the seller's home, with zero defaults applied upstream.
 */
package com.garraro.android.core.feature.sellerDashboard.viewmodel

data class SellerHomeInfo(
    val homeImgUrl: String,
    val address: String,
    val numberOfBeds: Int,
    val numberOfBaths: Double,
    val sqft: Long,
)
