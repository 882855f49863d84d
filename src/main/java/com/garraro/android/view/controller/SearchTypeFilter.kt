/*
 * Defines three search type filters, each with a label string and the key used to store it in
 * shared preferences. FOR_SALE and SOLD count as brokerage, and FOR_RENT as rental.
 */
package com.garraro.android.view.controller

import com.garraro.android.R

enum class SearchTypeFilter(val stringRes: Int, val sharedPrefsKey: String) {
    FOR_SALE(R.string.filter_for_sale, "FOR_SALE"),
    FOR_RENT(R.string.filter_for_rent, "FOR_RENT"),
    SOLD(R.string.filter_sold, "SOLD");

    fun isBrokerage() = this == FOR_SALE || this == SOLD
    fun isRental() = this == FOR_RENT

    companion object {
        /**
         * Any key that matches neither SOLD nor FOR_RENT falls back to FOR_SALE, so "PENDING"
         * gives FOR_SALE.
         */
        fun getType(sharedPrefsKey: String): SearchTypeFilter {
            return when (sharedPrefsKey) {
                SOLD.sharedPrefsKey -> SOLD
                FOR_RENT.sharedPrefsKey -> FOR_RENT
                else -> FOR_SALE
            }
        }
    }
}
