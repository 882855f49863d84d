/*
 * Holds six display strings for a listing detail screen, either passed in directly or resolved
 * from string resources through the secondary constructor.
 */
package com.garraro.android.core.feature.ldp.configs

import android.content.Context
import com.garraro.android.core.R

data class ListingInfoConfig(
    val estimateFormat: String,
    val priceSqftFormat: String,
    val priceSqftSignIn: String,
    val priceSqftVerifyEmail: String,
    val priceSqftUnformatted: String,
    val unlock: String,
) {
    /**
     * Reads each string once from the given Context, so an instance keeps the text of the
     * configuration it was built in until a new one is created.
     */
    constructor(context: Context) : this(
        estimateFormat = context.getString(R.string.ldp_estimates),
        priceSqftFormat = context.getString(R.string.ldp_price_per_sqft),
        priceSqftSignIn = context.getString(R.string.signin_to_view_price_psqft),
        priceSqftVerifyEmail = context.getString(R.string.verify_to_view_price_psqft),
        priceSqftUnformatted = context.getString(R.string.ldp_price_per_sqft_unformatted),
        unlock = context.getString(R.string.ldp_key_facts_unlock),
    )
}
