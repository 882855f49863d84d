/*
 * Groups the localized format and message strings used for listing estimates and price per square
 * foot.
 */
package com.garraro.android.feature.ldp.configs

import android.content.Context

import com.garraro.android.R

data class ListingInfoConfig(
    val estimateFormat: String,
    val priceSqftFormat: String,
    val priceSqftSignIn: String,
    val priceSqftVerifyEmail: String
) {
    /**
     * Fills each field from its string resource through the given Context, matching the primary
     * constructor's order.
     */
    constructor(context: Context) : this(
        context.getString(R.string.ldp_estimates),
        context.getString(R.string.ldp_price_per_sqft),
        context.getString(R.string.signin_to_view_price_psqft),
        context.getString(R.string.verify_to_view_price_psqft)
    )
}
