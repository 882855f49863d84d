/*
 * Holds one sale-history row as ready-to-show strings plus a restricted-price flag.
 */
package com.garraro.android.core.viewmodel.home

data class SaleHistoryDisplayData(
    val price: String,
    val isPriceRestricted: Boolean,
    val displayDate: String,
    val mainDescription: String,
    val subDescription: String,
    val transaction: String?,
)
