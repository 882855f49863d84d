/*
 * Holds two display strings, the empty-range fallback and the monthly price pattern, that are
 * either passed in directly or read from Android string resources through a Context.
 */
package com.garraro.android.listingdetails.rentals

import android.content.Context
import com.garraro.android.R

data class FloorPlanConfig(
    val emptyRange: String,
    val rentalMonthlyPrice: String,
) {
    constructor(
        context: Context,
    ) : this(
        context.getString(R.string.empty_rentals_range),
        context.getString(R.string.rental_monthly_price),
    )
}
