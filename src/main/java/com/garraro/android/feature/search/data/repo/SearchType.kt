package com.garraro.android.feature.search.data.repo

/**
 * Enumerates three search types, Brokerage, Rental and Sold, in declared order.
 */
enum class SearchType {
    Brokerage,
    Rental,
    Sold
}
