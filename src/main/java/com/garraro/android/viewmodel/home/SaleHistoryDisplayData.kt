package com.garraro.android.viewmodel.home

/**
 * Display-ready text for one sale history row; transaction is null when the event has none.
 */
data class SaleHistoryDisplayData(
    val price: String,
    val isPriceRestricted: Boolean,
    val displayDate: String,
    val mainDescription: String,
    val subDescription: String,
    val transaction: String?,
)
