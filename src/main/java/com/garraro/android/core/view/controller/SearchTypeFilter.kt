/*
 * Lists the three listing search types, each pairing a display string with the key saved in shared
 * preferences, and maps a stored key back to its type.
 */
package com.garraro.android.core.view.controller

import androidx.annotation.StringRes
import com.garraro.android.core.R

enum class SearchTypeFilter(@StringRes val stringRes: Int, val sharedPrefsKey: String) {
    FOR_SALE(R.string.filter_for_sale, "FOR_SALE"),
    FOR_RENT(R.string.filter_for_rent, "FOR_RENT"),
    SOLD(R.string.filter_sold, "SOLD");

    /**
     * FOR_SALE and SOLD both count as brokerage, so exactly one of isBrokerage and isRental is
     * true for each value.
     */
    fun isBrokerage() = this == FOR_SALE || this == SOLD
    fun isRental() = this == FOR_RENT

    companion object {
        /**
         * Any unknown or empty key falls back to FOR_SALE, so a lookup never fails.
         */
        fun getType(sharedPrefsKey: String) = when (sharedPrefsKey) {
            SOLD.sharedPrefsKey -> SOLD
            FOR_RENT.sharedPrefsKey -> FOR_RENT
            else -> FOR_SALE
        }
    }
}
