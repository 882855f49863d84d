/*
 * Holds the fallback text and monthly-price format template for floor plan units, read from string
 * resources when built from a Context.
 */
package com.garraro.android.core.listingdetails.rentals

import android.content.Context
import com.garraro.android.core.R

data class FloorPlanConfig(
    val emptyRange: String,
    val rentalMonthlyPrice: String
) {
    constructor(context: Context) : this(
        context.getString(R.string.empty_rentals_range),
        context.getString(R.string.rental_monthly_price)
    )
}
