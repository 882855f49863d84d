/*
 * Holds a listing's display fields: bed, bath and area counts, address lines and price insights.
 * The time-on-market value and the listing itself default to null, and isActivish defaults to
 * false.
 */
package com.garraro.android.feature.ldp.uimodels

import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.homes.IListing

data class ListingInfo(
    val beds: String,
    val baths: String,
    val sqft: String,
    val street: String,
    val cityStateZip: String,
    val priceInsights: PriceInsights,
    val timeOnRedfin: DisplayLevelValue<Long>? = null,
    val isActivish: Boolean = false,
    val listing: IListing? = null,
)
